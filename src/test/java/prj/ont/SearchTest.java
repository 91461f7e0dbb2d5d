package prj.ont;

import static org.junit.Assert.assertEquals;

import java.util.Hashtable;
import java.util.List;
import java.util.TreeSet;
import org.junit.Test;

public class SearchTest
{
    private List search(String path, String key, Object value)
    {
        Hashtable criteria = new Hashtable();
        criteria.put(key, value);
        Search search = new Search();
        search.setRDFPath(path);
        return search.searchFor(criteria);
    }

    private String names(List results)
    {
        TreeSet names = new TreeSet();
        for (Object result : results)
            names.add(String.valueOf(((Hashtable)result).get("fn")));
        return names.toString();
    }

    @Test
    public void findsByFirstName()
    {
        assertEquals("[Ann Lee-Smith, Joanna Brown]", names(search("data/people.rdf", "FNAME", "ann")));
    }

    @Test
    public void matchesPatternCharactersLiterally()
    {
        assertEquals(0, search("data/people.rdf", "FNAME", "a.n").size());
    }

    @Test
    public void missingFileGivesNothing()
    {
        assertEquals(0, search("no.rdf", "FNAME", "ann").size());
    }
}
