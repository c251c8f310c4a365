package com.ralnoro.compute.representations;

// ============================================================================
// CLASS DESCRIPTION 
// ============================================================================
/**
 *  <code>JobStatistics</code> represents the statistics of a job: the
 *  inherited CPU times.
 *  
 *  @see Statistics
 */
public class JobStatistics extends Statistics {
}
