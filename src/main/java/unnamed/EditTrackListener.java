/*
 * Opens the contact chooser for the captured audio and then closes the option dialog.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.fendavel.audioeditor.DialogAudioOptionSelect;

/**
 * Click listener that opens the contact chooser for the given audio
 *
 */

public class EditTrackListener implements View.OnClickListener {
    final DialogAudioOptionSelect dialog;
    final Uri audioUri;

    public EditTrackListener(DialogAudioOptionSelect dialogAudioOptionSelect, Uri uri) {
        this.dialog = dialogAudioOptionSelect;
        this.audioUri = uri;
    }

    @Override
    public void onClick(View v) {
        // The audio Uri travels as the intent data of an edit action.
        Intent intent = new Intent(Intent.ACTION_EDIT, audioUri);
        // Naming the package and class makes the intent explicit, so no chooser or intent
        // resolution across apps takes place.
        intent.setClassName(
                "com.fendavel.audioeditor",
                "com.fendavel.audioeditor.ChooseContactActivity");
        // Request code 2 identifies this launch to any result handler.
        dialog.startActivityForResult(intent, 2);
        dialog.finish();
    }
}
