/*
 * Closes the info or help dialog from its OK button by cancelling the dialog that was clicked.
 */
package com.fenrofen.vitales;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
	
	final VITalesActivity activity;
	
	DismissDialogListener( VITalesActivity activity ) {
		this.activity = activity;
	}

	@Override
	public final void onClick( DialogInterface dialog, int which  ) {
		dialog.cancel();
	}
}
