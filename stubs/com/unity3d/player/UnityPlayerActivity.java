// Stand-in for the Unity engine's player activity, so that the app can start here.
package com.unity3d.player;

public class UnityPlayerActivity extends android.app.Activity {}
