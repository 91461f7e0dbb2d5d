/*
 * Builds RDQL query text from a table of search criteria, through one lazily created shared
 * instance. makeQuery always selects ?fn from the vCard FN property. It adds a triple pattern for
 * each FAMILY, STATE, AGE or COUNTRY key present, then appends one case-insensitive regex
 * constraint per present key, FNAME included. quotePattern escapes the string values before they
 * go into a regex.
 */
package prj.ont;

import java.util.Hashtable;

public class QueryMaker
{
    private static QueryMaker qm = null;
    protected QueryMaker()
    {

    }

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static QueryMaker getQueryMaker()
    {
        if (qm == null)
            qm = new QueryMaker();
        return qm;
    }

   // makes the query String depending on which
   // criteria attributes were filled in by the user
    public String makeQuery(Hashtable criteria)
    {
       String query = "SELECT ?fn " +
           "WHERE " +
           "(?x v:FN ?fn) ";

       // All patterns come before the constraints because each AND constraint uses a variable that
       // only a pattern binds; FNAME needs no pattern since ?fn is always bound.
       if (criteria.containsKey("FAMILY"))
            query = query + "(?x v:N ?n) (?n v:Family ?family) ";

       // STATE and COUNTRY both bind ?a, so when both keys are given the region and the country
       // must come from the same address node.
       if (criteria.containsKey("STATE"))
            query = query + "(?x v:ADR ?a) (?a v:Region ?state) ";

       if (criteria.containsKey("AGE"))
            query = query + "(?x v:AGE ?age) ";

       if (criteria.containsKey("COUNTRY"))
            query = query + "(?x v:ADR ?a) (?a v:Country ?country) ";

       if (criteria.containsKey("FNAME"))
            query = query + " AND ?fn ~~ /" + quotePattern(criteria.get("FNAME")) + "/i";

       if (criteria.containsKey("FAMILY"))
            query = query + " AND ?family ~~ /" + quotePattern(criteria.get("FAMILY")) + "/i";

       if (criteria.containsKey("STATE"))
            query = query + " AND ?state ~~ /" + quotePattern(criteria.get("STATE")) + "/i";

       // AGE must hold an Integer or this cast fails; the ^ and $ anchors make 3 match only an age
       // of exactly 3, not 30.
       if (criteria.containsKey("AGE"))
            query = query + " AND ?age ~~ /^" + ((Integer)criteria.get("AGE")).intValue() + "$/i";

       if (criteria.containsKey("COUNTRY"))
            query = query + " AND ?country ~~ /" + quotePattern(criteria.get("COUNTRY")) + "/i";

       // Binds the v prefix used in every pattern above to the vCard namespace.
       query = query + " USING v FOR <http://www.w3.org/2001/vcard-rdf/3.0#>";
       return query;
   }

   // writes a criteria value as a pattern that matches the value literally
    private static String quotePattern(Object value)
    {
        String s = String.valueOf(value);
        StringBuffer sb = new StringBuffer();
        // Example: "a.b" keeps a, turns '.' (0x2E) into 0x12E, hex "12e", cut to "2e", giving
        // a\x2eb; characters at or above 0x100 pass through unchanged.
        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            if (Character.isLetterOrDigit(c))
                sb.append(c);
            else if (c < 0x100)
                sb.append("\\x").append(Integer.toHexString(0x100 | c).substring(1));
            else
                sb.append(c);
        }
        return sb.toString();
    }

}
