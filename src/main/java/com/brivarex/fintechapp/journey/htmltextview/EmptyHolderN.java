/*
 * Declares a final class with no members, state or behaviour.
 */
package com.brivarex.fintechapp.journey.htmltextview;

public final class EmptyHolderN {
}
