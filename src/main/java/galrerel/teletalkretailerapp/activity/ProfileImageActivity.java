/*
 * Shows a profile picture under a toolbar with an up arrow and no title. The image comes from
 * intent extras: a passed bitmap is shown directly and takes priority over an image URL. The URL
 * is loaded through AppUtils.loadCircleImage, with the white user icon resource passed along.
 */
package galrerel.teletalkretailerapp.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import de.hdodenhof.circleimageview.CircleImageView;

import galrerel.teletalkretailerapp.R;

import app.recharge.AppUtils;

public class ProfileImageActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private CircleImageView profileImageView;
    private Bitmap bitmap;
    private String imageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_image);
        bindViews();
        setupToolbar();
        readIntentExtras();
        loadProfileImage();
    }

    public void bindViews(){
        toolbar = findViewById(R.id.toolbarId);
        profileImageView = findViewById(R.id.showProfileIvId);
    }

    public void setupToolbar(){
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    public void readIntentExtras(){
        bitmap = getIntent().getParcelableExtra("bitmapImage");
        imageUrl = getIntent().getStringExtra("profileImage");
    }

    public void loadProfileImage(){
        // With neither extra present, the view keeps the image from its layout.
        if(bitmap!=null){
            profileImageView.setImageBitmap(bitmap);

        } else if(imageUrl!=null){
            AppUtils.loadCircleImage(ProfileImageActivity.this,
                    imageUrl,
                    R.drawable.user_white_icon,
                    profileImageView);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes back. Any other item falls through to return false.
        switch(item.getItemId()){
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return false;
    }
}
