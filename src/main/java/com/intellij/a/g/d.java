/*
 * The licence info a key check gives: the client and the product the key was checked for.
 */
package com.intellij.a.g;

public class d {
  String clientId;
  int product;
}
