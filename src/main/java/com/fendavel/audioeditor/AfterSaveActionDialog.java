/*
 * Shows a title-less dialog with four choice buttons after a save, each button wired to a listener
 * that holds this dialog. A choice comes back through respond, which writes the result into arg1
 * of the Message given to the constructor, sends that Message to its target Handler and dismisses
 * the dialog.
 */
package com.fendavel.audioeditor;

import android.app.Dialog;
import android.content.Context;
import android.os.Message;
import android.view.Window;

import unnamed.UseAsClickListener;
import unnamed.ChooseContactClickListener;
import unnamed.ChooseOpenClickListener;
import unnamed.DoNothingClickListener;

public class AfterSaveActionDialog extends Dialog  {
    /**
     * Reply channel for the user's choice; the chosen result is carried in arg1.
     */
    private Message mResponse;

  
    public AfterSaveActionDialog() {
        super(null);
    }

    public AfterSaveActionDialog(Context context, Message response) {
        super(context);
        // Must come before setContentView, because Android requires window features to be
        // requested before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.after_save_action);
        setTitle(R.string.alert_title_success);
        
        findViewById(R.id.button_use_as)
        .setOnClickListener(new UseAsClickListener(this));
    			
        findViewById(R.id.button_choose_contact)
        .setOnClickListener(new ChooseContactClickListener(this));
        
        findViewById(R.id.button_choose_open)
        .setOnClickListener(new ChooseOpenClickListener(this));

        findViewById(R.id.button_do_nothing)
        .setOnClickListener(new DoNothingClickListener(this));

        // Stored last; respond cannot run until a button is clicked, and by then this field is
        // set.
        mResponse = response;
    }

    private void sendResultAndDismiss(int result) {
        // arg1 is written before sendToTarget so the receiving Handler sees the chosen result.
        mResponse.arg1 = result;
        mResponse.sendToTarget();
        dismiss();
    }

    /**
     * Static entry point for the button listeners, which cannot call the private method directly.
     */
    static public void respond(AfterSaveActionDialog dialog, int result) {
        dialog.sendResultAndDismiss(result);
    }
    
   
}
