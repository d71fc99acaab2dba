package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.fendavel.audioeditor.DialogAudioOptionSelect;

import java.io.File;

/**
 * Click listener that plays the given audio in the phone's player
 *
 */
public class OpenFileListener implements View.OnClickListener {
    final DialogAudioOptionSelect dialog;
    final Uri audioUri;

    public OpenFileListener(DialogAudioOptionSelect dialogAudioOptionSelect, Uri uri) {
        this.dialog = dialogAudioOptionSelect;
        this.audioUri = uri;
    }

    /**
     * Opens the file behind the stored content Uri with ACTION_VIEW, then closes the dialog.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(dialog.getRealPathFromURI(dialog, audioUri))), "audio/*");
        dialog.startActivity(intent);
        dialog.finish();
    }
}
