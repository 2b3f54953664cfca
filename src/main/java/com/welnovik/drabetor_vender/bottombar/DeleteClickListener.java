/*
 * Asks for confirmation before a selected file is deleted from the upload screen. Each instance
 * carries one file's name, File and row view, which ConfirmDeleteListener reads through its outer
 * field when the user answers Yes.
 */
package com.welnovik.drabetor_vender.bottombar;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.io.File;

class DeleteClickListener implements android.view.View.OnClickListener {
   final Activity_uplaode uploadActivity;
   final String fileName;
   final File file;
   final View view;

   DeleteClickListener(Activity_uplaode uploadActivity, String fileName, File file, View view) {
      this.uploadActivity = uploadActivity;
      this.fileName = fileName;
      this.file = file;
      this.view = view;
   }

   public void onClick(View clickedView) {
      AlertDialog.Builder builder = new AlertDialog.Builder(this.uploadActivity);
      // Because the dialog is not cancelable, back or an outside tap cannot close it, and only Yes
      // or No ends it.
      builder.setCancelable(false);
      builder.setTitle("Delete!");
      builder.setMessage("Are you sure you want to Delete?");
      builder.setPositiveButton("Yes", new ConfirmDeleteListener(this));
      builder.setNegativeButton("No", new CancelDeleteListener(this));
      builder.show();
   }
}
