// Stand-in for the cast SDK's text track style, which SetTextTrackStyleCall only hands on.
package com.google.android.gms.cast;

public class TextTrackStyle {
}
