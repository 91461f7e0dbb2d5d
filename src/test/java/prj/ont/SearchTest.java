/*
 * Runs searches through Search and checks the full names that the results carry under "fn". Each
 * test sets a fresh Search to an RDF path and a criteria table.
 */
package prj.ont;

import static org.junit.Assert.assertEquals;

import java.util.Hashtable;
import java.util.List;
import java.util.TreeSet;
import org.junit.Test;

public class SearchTest
{
    private Hashtable criteria(String key, Object value)
    {
        Hashtable criteria = new Hashtable();
        criteria.put(key, value);
        return criteria;
    }

    private List search(String path, Hashtable criteria)
    {
        Search search = new Search();
        search.setRDFPath(path);
        return search.searchFor(criteria);
    }

    /**
     * The TreeSet sorts and deduplicates the names, so the expected string does not depend on
     * result order. String.valueOf turns a missing "fn" into "null".
     */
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
        // "ann" is expected to match inside "Joanna" and, ignoring case, "Ann".
        assertEquals("[Ann Lee-Smith, Joanna Brown]", names(search("data/people.rdf", criteria("FNAME", "ann"))));
    }

    @Test
    public void findsByAllOtherCriteria()
    {
        Hashtable criteria = criteria("FAMILY", "lee-smith");
        criteria.put("STATE", "Ohio");
        // AGE is an Integer, as in SearchExample's conversion.
        criteria.put("AGE", 34);
        criteria.put("COUNTRY", "USA");
        assertEquals("[Ann Lee-Smith]", names(search("data/people.rdf", criteria)));
        assertEquals(0, search("data/people.rdf", criteria("AGE", 3)).size());
    }

    @Test
    public void matchesPatternCharactersLiterally()
    {
        // As a regex, "a.n" would match "ann" in "Joanna", so zero results means the dot is taken
        // literally.
        assertEquals(0, search("data/people.rdf", criteria("FNAME", "a.n")).size());
    }

    @Test
    public void missingFileGivesNothing()
    {
        // A missing file is expected to give an empty list, not an exception.
        assertEquals(0, search("no.rdf", criteria("FNAME", "ann")).size());
    }
}
