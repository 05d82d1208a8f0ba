/*
 * Supplies the list of other apps that MoreAppsBasedActivity presents. Each entry is built with a
 * name, background, icon, description and package name. The static starter opens this screen from
 * any activity with no extras.
 */
package com.zallario.pdf.manager.editor;

import android.app.Activity;
import android.content.Intent;

import com.zenvafen.helper.moreapps.MoreAppsBasedActivity;
import com.zenvafen.helper.moreapps.MoreAppsModel;

import java.util.ArrayList;
import java.util.List;

public class MoreAppActivity extends MoreAppsBasedActivity {

    /**
     * The caller's activity is used as the launching context; no extras are passed and no result
     * is read.
     */
    public static void startMoreAppActivity(Activity from){
        Intent intent = new Intent(from,MoreAppActivity.class);
        from.startActivity(intent);
    }

    @Override
    public List<MoreAppsModel> createMoreApps() {
        List<MoreAppsModel> moreAppsModels = new ArrayList<>();
        moreAppsModels.add(new MoreAppsModel.Builder()
                .appName(getString(R.string.pdf_converter))
                .background(R.drawable.pdf_bg)
                .icon(R.drawable.icon_pdf_converter)
                .description(getString(R.string.more_pdf_converter_sub_text))
                .packageName("com.zenvafen.pdfconverter")
                .build());
        moreAppsModels.add(new MoreAppsModel.Builder()
                .appName(getString(R.string.pdf_scanner))
                .background(R.drawable.cam_scanner_bg)
                .icon(R.drawable.icon_cam_scanner)
                .description(getString(R.string.more_cam_scanner_sub_text))
                .packageName("com.zenvafen.scannerdocument")
                .build());
        moreAppsModels.add(new MoreAppsModel.Builder()
                .appName(getString(R.string.music_converter))
                .background(R.drawable.bg_mp3_converter)
                .icon(R.drawable.icon_music_converter)
                .description(getString(R.string.more_mp3_converter_sub_text))
                .packageName("com.zenvafen.musicconverter")
                .build());
        moreAppsModels.add(new MoreAppsModel.Builder()
                .appName(getString(R.string.video_converter))
                .background(R.drawable.bg_video_converter)
                .icon(R.drawable.icon_video_converter)
                .description(getString(R.string.more_video_converter_sub_text))
                .packageName("com.zenvafen.videoconverter")
                .build());
        return moreAppsModels;
    }
}
