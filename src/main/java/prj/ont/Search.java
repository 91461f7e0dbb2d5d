/*
 * Runs a criteria search over an RDF file. searchFor reloads the model from the path given to
 * setRDFPath and gets query text from the shared QueryMaker. It executes the query with Jena RDQL
 * and turns each result row into a Hashtable from variable name to bound value, collected in a
 * Vector.
 */
package prj.ont;

import com.hp.hpl.jena.rdf.model.Model;
import com.hp.hpl.jena.rdf.model.ModelFactory;
import com.hp.hpl.jena.rdql.Query;
import com.hp.hpl.jena.rdql.QueryResults;
import com.hp.hpl.jena.rdql.ResultBinding;

import java.io.FileInputStream;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class Search
{
    private QueryMaker qm = QueryMaker.getQueryMaker();
    private String query = null;
    private String rdfPath = "";
    private Model model = null;

    public void setRDFPath(String rdfPath)
    {
        this.rdfPath = rdfPath;
    }

    public List searchFor(Hashtable criteria)
    {
       // The model is rebuilt on every call, so a changed file or path takes effect at the next
       // search.
       loadModel();
       query = qm.makeQuery(criteria);
       System.out.println(query);
       QueryResults results = Query.exec(query,model);
       Vector vResults = new Vector();
       // Names of the selected variables, only fn for queries built by makeQuery.
       List list_variables = results.getResultVars();

       while ( results.hasNext() )
       {
           ResultBinding rb = (ResultBinding) results.next();
           Iterator it = list_variables.iterator();
           // One table per result row, keyed by variable name.
           Hashtable result= new Hashtable();
           while( it.hasNext() )
           {

                String var = (String)it.next();
                System.out.println(var + "   " + rb.get(var));
                result.put(var, rb.get(var));
           }
           vResults.add(result);
      }
      return vResults;
    }

    private void loadModel()
    {
        try
        {
                // The model is created before the file is opened, so a missing file leaves an
                // empty model and the search returns an empty list instead of throwing.
                model = ModelFactory.createDefaultModel();
                FileInputStream is = new FileInputStream(rdfPath);
                model.read(is, null);
        }
        catch (Exception ie) {
                System.out.println(ie);
        }
    }
}
