/*
 * An empty container screen whose Resume does nothing.
 */
package com.synoza.items;

public class InitialScreen extends ItemsContainer {
  public InitialScreen() {

  }

  public void Resume() {
  }
}
