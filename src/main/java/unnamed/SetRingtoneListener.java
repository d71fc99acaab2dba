/*
 * Makes the captured audio the phone ringtone, confirms with a toast and closes the option dialog.
 */
package unnamed;

import android.media.RingtoneManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.fendavel.audioeditor.DialogAudioOptionSelect;

/**
 * Click listener that sets the given audio as the default ringtone
 *
 */
public class SetRingtoneListener implements View.OnClickListener {
    final DialogAudioOptionSelect dialog;
    final Uri audioUri;

    public SetRingtoneListener(DialogAudioOptionSelect dialogAudioOptionSelect, Uri uri) {
        this.dialog = dialogAudioOptionSelect;
        this.audioUri = uri;
    }

    @Override
    public void onClick(View v) {
        // Changing system settings requires the WRITE_SETTINGS permission, and from Android 6 it
        // must be granted separately by the user.
        RingtoneManager.setActualDefaultRingtoneUri(
                dialog, RingtoneManager.TYPE_RINGTONE, audioUri);
        // The call returns nothing to check, so the toast follows it unconditionally.
        Toast.makeText(dialog, "Deafult Ringtone has been Changed Successfully", Toast.LENGTH_LONG)
                .show();

        dialog.finish();
    }
}
