/*
 * Carries out a confirmed delete: it closes the dialog, removes the file from the upload
 * activity's selection and takes its row off the screen.
 */
package com.welnovik.drabetor_vender.bottombar;

import android.content.DialogInterface;
import android.widget.LinearLayout;

class ConfirmDeleteListener implements android.content.DialogInterface.OnClickListener {
   final DeleteClickListener outer;

   ConfirmDeleteListener(DeleteClickListener outer) {
      this.outer = outer;
   }

   public void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
      this.outer.uploadActivity.selectedFiles.remove(this.outer.fileName, this.outer.file);
      ((LinearLayout)this.outer.view.getParent()).removeView(this.outer.view);
   }
}
