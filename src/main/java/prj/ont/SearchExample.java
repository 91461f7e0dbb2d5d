package prj.ont;

import java.util.Hashtable;

// searches the RDF file given first for the KEY=value criteria that follow
public class SearchExample
{
    public static void main(String[] args)
    {
        Hashtable criteria = new Hashtable();
        for (int i = 1; i < args.length; i++)
        {
            // The limit of 2 keeps any later '=' in the value; an argument without '=' fails at
            // kv[1].
            String[] kv = args[i].split("=", 2);
            // Only AGE becomes an Integer.
            criteria.put(kv[0], kv[0].equals("AGE") ? Integer.valueOf(kv[1]) : kv[1]);
        }
        Search search = new Search();
        search.setRDFPath(args[0]);
        System.out.println(search.searchFor(criteria));
    }
}
