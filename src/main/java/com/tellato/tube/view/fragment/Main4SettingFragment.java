/*
 * A settings screen. Two checkboxes mirror the boolean preferences for notifications and autoplay:
 * main() loads them, and click() writes them back. The other buttons open the notice screen, the
 * store page, a share sheet or web links.
 */
package com.tellato.tube.view.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.tellato.tube.R;
import com.tellato.tube.databinding.FragmentMain4SettingBinding;
import com.tellato.tube.service.WidgetService;
import com.tellato.tube.util.U;
import com.tellato.tube.view_support.base.BaseFrag;
import com.tellato.tube.view_support.bridge.UAccess;

public class Main4SettingFragment extends BaseFrag {
    private FragmentMain4SettingBinding bind;

    @Override
    public View init(LayoutInflater inflater, @Nullable ViewGroup root) {
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_main4_setting, root, false);
        bind.setClick( this );
        return bind.getRoot();
    }

    @Override
    public void layout() {

    }

    @Override
    public void main() {
        // Both options default to off when they have never been saved.
        bind.chkPush.setChecked( U.getPrefBool(U.PREF_NOTI, false) );
        bind.chkAutoPlay.setChecked( U.getPrefBool(U.PREF_AUTOPLAY, false) );
    }

    @Override
    public void click(int resId) {
        switch (resId) {
            case R.id.chkPush:
                // isChecked already reflects the tap, because a checkbox toggles before its click
                // listener runs.
                U.setPrefBool( U.PREF_NOTI, bind.chkPush.isChecked() );
                break;

            case R.id.chkAutoPlay:
                U.setPrefBool( U.PREF_AUTOPLAY, bind.chkAutoPlay.isChecked() );

                //서비스 제거
                if(!bind.chkAutoPlay.isChecked()) {
                    getContext().stopService( new Intent(pCon, WidgetService.class) );
                }
                break;

            case R.id.btnNotice:
                UAccess.act.fragAddBack( new NoticeFragment() );
                break;

            case R.id.btnStar:
                U.moveStore();
                break;

            case R.id.btnShare:
                // The share link is built from the app's own package name.
                U.shareText("https://play.google.com/store/apps/details?id="+getContext().getPackageName(), "OPM Video Songs");
                break;

            case R.id.btnPrivateTerm:
                U.moveLink( "https://policy-host.example/privacy-policy.html" );
                break;

            case R.id.btnLicense:
                U.moveLink( getString(R.string.license_url) );
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onVisibleResume() {
        super.onVisibleResume();
    }


}
