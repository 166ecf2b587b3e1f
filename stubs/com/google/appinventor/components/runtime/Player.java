// Stand-in for the app builder's Player (its component runtime is served nowhere). Screen1 only
// makes one and never gives it a Source, so it has nothing to play.
package com.google.appinventor.components.runtime;

public class Player implements Component {

    public Player(ComponentContainer container) {
    }
}
