// Stand-in for Jena's old RDQL API: the rows of an ARQ result set
package com.hp.hpl.jena.rdql;

import com.hp.hpl.jena.query.ResultSet;
import java.util.List;

public class QueryResults
{
    private ResultSet rs;

    QueryResults(ResultSet rs)
    {
        this.rs = rs;
    }

    public List getResultVars()
    {
        return rs.getResultVars();
    }

    public boolean hasNext()
    {
        return rs.hasNext();
    }

    public Object next()
    {
        return new ResultBinding(rs.nextSolution());
    }
}
