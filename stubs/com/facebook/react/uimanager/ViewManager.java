// Stand-in for React Native's runtime, which cannot load on a JVM (see README).
package com.facebook.react.uimanager;

public abstract class ViewManager {
}
