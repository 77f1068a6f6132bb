/*
 * Forwards a long press on the body text to the activity's audio toggle, returning false so the
 * press stays unconsumed.
 */
package com.fenrofen.vitales;

import android.view.View;

final class TextLongClickListener implements View.OnLongClickListener {
	
	final VITalesActivity activity;
	
	TextLongClickListener( VITalesActivity activity ) {
		this.activity = activity;
	}

	@Override
	public final boolean onLongClick( View text ) {
		activity.toggleAudio();

		return false;
	}
}
