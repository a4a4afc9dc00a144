/*
 * An activity with no behavior of its own; starting it shows an empty window.
 */
package com.belvovio.oriya;

import android.app.Activity;

public class Videos extends Activity {
}
