/*
 * Handles the "No" button of the delete confirmation dialog by closing it, which leaves the
 * selected file and its row in place.
 */
package com.welnovik.drabetor_vender.bottombar;

import android.content.DialogInterface;

class CancelDeleteListener implements android.content.DialogInterface.OnClickListener {
   final DeleteClickListener outer;

   CancelDeleteListener(DeleteClickListener outer) {
      this.outer = outer;
   }

   public void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}
