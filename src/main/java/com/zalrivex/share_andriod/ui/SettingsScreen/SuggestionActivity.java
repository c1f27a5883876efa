/*
 * Collects user feedback: the user picks one of three categories, types up to 500 characters and
 * submits. The category buttons act as a single-choice toggle whose state is held in three 0/1
 * flags plus feedbackType, and setButtonStyles redraws all three buttons from those flags after
 * each click. A TextWatcher keeps a character counter and trims input past 500. Submitting runs
 * checkContent, then sends a FeedBackModel with the stored access token and patient id.
 */
package com.zalrivex.share_andriod.ui.SettingsScreen;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrivex.share_andriod.MyApplication;
import com.zalrivex.share_andriod.R;
import com.zalrivex.share_andriod.dagger.interfaces.APIServices;
import com.zalrivex.share_andriod.ui.SettingsScreen.model.FeedBackModel;
import com.zalrivex.share_andriod.ui.registrationScreen.model.RegistrationResponseModel;
import com.zalrivex.share_andriod.utils.PrefManager;
import com.zalrivex.share_andriod.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SuggestionActivity extends AppCompatActivity implements View.OnClickListener {
    private Button dysfuncBtn, optSuggestbtn, ohterBackBtn, savebtn;
    private TextView contentTxt, remainContentNumTxt;
    APIServices apiServices;

    /**
     * At most one of the three flags is 1 at a time, and feedbackType is "1", "2" or "3" for the
     * selected button, or "" when none is selected; every branch in onClick keeps the flags and
     * feedbackType in step.
     */
    private int dysFlg = 0;
    private int optsugFlg = 0;
    private int ohterbkFlg = 0;
    private String feedbackType = "";

    @SuppressLint("ResourceType")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggestion);

        dysfuncBtn = findViewById(R.id.dys_function_btn);
        optSuggestbtn = findViewById(R.id.optimization_suggest_btn);
        ohterBackBtn = findViewById(R.id.ohter_feedback_btn);
        contentTxt = findViewById(R.id.suggetion_content_text);
        savebtn = findViewById(R.id.btn_submit_suggestion);
        remainContentNumTxt = findViewById(R.id.remain_content_num);

        dysfuncBtn.setOnClickListener(this);
        optSuggestbtn.setOnClickListener(this);
        ohterBackBtn.setOnClickListener(this);
        savebtn.setOnClickListener(this);

        // Requires the application object to be MyApplication, since the cast throws otherwise.
        apiServices = ((MyApplication) getApplicationContext()).getNetworkComponent().getAPIServices();

        // Added alongside the click listener set above; it returns false, so the click still fires
        // after the background change.
        savebtn.setOnTouchListener(new SubmitButtontouch());

        contentTxt.addTextChangedListener(new TextWatcher() {
            // Holds the latest text seen by onTextChanged so that afterTextChanged can read its
            // length.
            CharSequence tmp;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tmp = s;
                // The counter shows n/500 for 1 to 500 characters and is cleared for empty text;
                // above 500 it is left as it was, and the trim in afterTextChanged then fires a
                // new change at exactly 500 that sets it to 500/500.
                if (tmp.length() != 0) {
                    if (tmp.length() <= 500) {
                        remainContentNumTxt.setText(tmp.length() + "/500");
                    }
                }else{
                    remainContentNumTxt.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: with 495 characters and a 10-character paste at the cursor, curlength
                // is 505, and the 5 characters just before the cursor, the last five of the paste,
                // are deleted.
                int curlength = tmp.length();
                // Past 500 characters, the excess just before the cursor is removed in one delete,
                // and the cursor stays where it was. Example: typing a 501st character at the end
                // removes it, leaving 500.
                if (curlength > 500) {
                    // Deleting from s fires the watcher again; that second pass sees 500
                    // characters and changes nothing more.
                    s.delete(contentTxt.getSelectionEnd() - (curlength - 500), contentTxt.getSelectionEnd());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each category case is a toggle. Clicking an unselected button selects it and clears the
        // other two flags, while clicking the selected one clears it and resets feedbackType to
        // "". Example: with 1 selected, clicking 2 gives optsugFlg=1, dysFlg=0 and feedbackType
        // "2"; clicking 2 again leaves all flags 0 and feedbackType "".
        switch (v.getId()) {
            case R.id.dys_function_btn:
                if (dysFlg == 0) {
                    dysFlg = 1;
                    optsugFlg = ohterbkFlg = 0;
                    feedbackType = "1";
                } else {
                    feedbackType = "";
                    dysFlg = 0;
                }
                setButtonStyles();
                break;
            case R.id.optimization_suggest_btn:
                if (optsugFlg == 0) {
                    optsugFlg = 1;
                    dysFlg = ohterbkFlg = 0;
                    feedbackType = "2";
                } else {
                    feedbackType = "";
                    optsugFlg = 0;
                }
                setButtonStyles();
                break;
            case R.id.ohter_feedback_btn:
                if (ohterbkFlg == 0) {
                    ohterbkFlg = 1;
                    dysFlg = optsugFlg = 0;
                    feedbackType = "3";
                } else {
                    feedbackType = "";
                    ohterbkFlg = 0;
                }
                setButtonStyles();
                break;
            // The submit button shares this listener; its touch listener only changes the
            // background.
            case R.id.btn_submit_suggestion:
                saveSuggestionToserver();
                break;
            default:
                break;

        }
    }

    /**
     * Redraws all three buttons and not only the clicked one, because a selection also clears the
     * others. A selected button gets a white box with txtColor2 text, and an unselected one a grey
     * box with dark grey text.
     */
    private void setButtonStyles() {
        if (dysFlg == 1) {
            dysfuncBtn.setBackgroundResource(R.drawable.box_rounded_white);
            dysfuncBtn.setTextColor(getResources().getColor(R.color.txtColor2));
        } else {
            dysfuncBtn.setBackgroundResource(R.drawable.box_rounded_grey);
            dysfuncBtn.setTextColor(getResources().getColor(R.color.color_dark_grey));
        }
        if (optsugFlg == 1) {
            optSuggestbtn.setBackgroundResource(R.drawable.box_rounded_white);
            optSuggestbtn.setTextColor(getResources().getColor(R.color.txtColor2));
        } else {
            optSuggestbtn.setBackgroundResource(R.drawable.box_rounded_grey);
            optSuggestbtn.setTextColor(getResources().getColor(R.color.color_dark_grey));
        }
        if (ohterbkFlg == 1) {
            ohterBackBtn.setBackgroundResource(R.drawable.box_rounded_white);
            ohterBackBtn.setTextColor(getResources().getColor(R.color.txtColor2));
        } else {
            ohterBackBtn.setBackgroundResource(R.drawable.box_rounded_grey);
            ohterBackBtn.setTextColor(getResources().getColor(R.color.color_dark_grey));
        }
    }

    private class SubmitButtontouch implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                savebtn.setBackgroundResource(R.drawable.button_rounded_green);
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                savebtn.setBackgroundResource(R.drawable.button_rounded);
            }
            return false;
        }
    }

    /**
     * Nothing is sent when checkContent fails, since it has already shown the reason.
     */
    private void saveSuggestionToserver() {
        if (checkContent()) {
            FeedBackModel feedModel = new FeedBackModel();
            feedModel.setType(feedbackType);
            feedModel.setDetail(contentTxt.getText().toString());
            // The token and patient id are both read from PrefManager at send time, so they
            // reflect the current stored login.
            apiServices.sendFeedback(PrefManager.getInstance(getApplicationContext()).getAccessToken(),
                    PrefManager.getInstance(getApplicationContext()).getPatientId(), feedModel).enqueue(new Callback<RegistrationResponseModel>() {
                @Override
                public void onResponse(Call<RegistrationResponseModel> call, Response<RegistrationResponseModel> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        RegistrationResponseModel model = response.body();
                        if (null != model.getErrorCode()) {
                            // Code 8 is handled as success and closes the screen; any other
                            // non-null code shows the failure message and keeps the form, as does
                            // an unsuccessful status or a null body. A null code shows nothing.
                            if (model.getErrorCode() == 8) {
                                Toast.makeText(getApplicationContext(), getResources().getString(R.string.set_success), Toast.LENGTH_SHORT).show();
                                finish();
                            } else {
                                Toast.makeText(getApplicationContext(), getResources().getString(R.string.send_fail_reset_password), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.send_fail_reset_password), Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure(Call<RegistrationResponseModel> call, Throwable t) {
                    // Transport failures and unconvertible replies show the same failure message
                    // as a non-success code.
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.send_fail_reset_password), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * The category is checked before the text, so with neither set only the category message
     * appears. Text is compared with "" exactly, so text of only spaces passes, and the 500 limit
     * is kept by the watcher, not here.
     */
    private boolean checkContent() {
        if (feedbackType.equals("")) {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.suggest_upload_check_feedtype), Toast.LENGTH_SHORT).show();
            return false;
        }
        if (contentTxt.getText().toString().equals("")) {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.suggest_upload_check_feedcontent), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public Resources getResources() {
        // Routes every resource lookup, including getColor in setButtonStyles and the toast
        // strings, through Utils.getdefaultRefource.
        return Utils.getdefaultRefource(super.getResources());
    }
}
