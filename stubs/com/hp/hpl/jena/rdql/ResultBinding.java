// Stand-in for Jena's old RDQL API: one row of an ARQ result set
package com.hp.hpl.jena.rdql;

import com.hp.hpl.jena.query.QuerySolution;

public class ResultBinding
{
    private QuerySolution row;

    ResultBinding(QuerySolution row)
    {
        this.row = row;
    }

    public Object get(String var)
    {
        return row.get(var);
    }
}
