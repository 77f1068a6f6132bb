/*
 * Forwards a long press on the picture to the activity's audio toggle, returning false so the
 * press stays unconsumed.
 */
package com.fenrofen.vitales;

import android.view.View;

final class ImageLongClickListener implements View.OnLongClickListener {
	
	final VITalesActivity activity;
	
	ImageLongClickListener( VITalesActivity activity ) {
		this.activity = activity;
	}

	@Override
	public final boolean onLongClick( View view ) {
		activity.toggleAudio();

		return false;
	}
}
