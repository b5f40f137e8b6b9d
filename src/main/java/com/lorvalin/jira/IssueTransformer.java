package com.lorvalin.jira;

import org.apache.commons.collections.Transformer;

/**
 * A Transformer whose getTypeId tells which kind of output it produces.
 */
public interface IssueTransformer extends Transformer {

    /** The type id of the transformer. */
    Long getTypeId();

}
