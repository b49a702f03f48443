/*
 * An empty marker interface with no members to implement.
 */
package com.selrero.perfectdoc.app.title;

public interface TitleBarHost {

}
