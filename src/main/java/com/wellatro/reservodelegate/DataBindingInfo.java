/*
 * An empty class whose only member is a public no-argument constructor.
 */
package com.wellatro.reservodelegate;

public class DataBindingInfo {
  public DataBindingInfo() {
  }
}
