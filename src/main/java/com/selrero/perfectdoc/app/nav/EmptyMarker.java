/*
 * A member-less interface that can serve only as a type tag.
 */
package com.selrero.perfectdoc.app.nav;

public interface EmptyMarker {

}
