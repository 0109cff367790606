/*
 * A token naming one request for a session; a token is equal only to itself.
 */
package com.intellij.a.b;

public final class c {
}
