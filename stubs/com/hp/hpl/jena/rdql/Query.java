// Stand-in for Jena's old RDQL API: hands the query on to ARQ's RDQL parser and engine
package com.hp.hpl.jena.rdql;

import com.hp.hpl.jena.query.QueryExecutionFactory;
import com.hp.hpl.jena.query.QueryFactory;
import com.hp.hpl.jena.query.Syntax;
import com.hp.hpl.jena.rdf.model.Model;

public class Query
{
    public static QueryResults exec(String query, Model model)
    {
        return new QueryResults(QueryExecutionFactory.create(
            QueryFactory.create(query, Syntax.syntaxRDQL), model).execSelect());
    }
}
