// Stand-in for the maker's commons REST library (com.ralnoro.commons.rest.representations),
// which no registry serves. It holds only what this library's representations use.
package com.ralnoro.commons.rest.representations.foundation;

/**
 * A representation that carries an entity tag, set apart from its JSON body.
 */
public interface ETaggable {

    String getEtag();

    void setEtag( String etag );
}
