package banner;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.fenterex.app.librarycore.activity.ActivityWeb;
import com.pelveno.app.common.bean.BannerAD;
import com.renvenia.zhongxinvideo.activity.ActivityBookDetail;
import com.youth.banner.listener.OnBannerListener;
import com.zx.zxjy.activity.ActivityCamp;
import com.zx.zxjy.activity.ActivityComboCourseInfo;
import com.zx.zxjy.activity.ActivityLiveInfo;
import com.zx.zxjy.activity.player.ActivityCoursePlayer;

import app.fragment.CampInfoFragment;

/**
 * Opens the target of an ad (a banner page, or the picture of the pop-up ad) by its scene code,
 * with the ad's link as "key_data": C0110002 a course, C0110003 a live course, C0110005 a combo
 * course, C0110006 a web page, C0110007 a camp, C0110008 a book. An ad without a link, or with
 * another code, opens nothing.
 */
public class BannerClickListener implements OnBannerListener<BannerAD>, View.OnClickListener {

    private final Context context;

    private BannerAD banner;

    public BannerClickListener(Context context) {
        this.context = context;
    }

    public BannerClickListener(Context context, BannerAD banner) {
        this.context = context;
        this.banner = banner;
    }

    @Override
    public void OnBannerClick(BannerAD data, int position) {
        open(context, data);
    }

    @Override
    public void onClick(View v) {
        open(context, banner);
    }

    /**
     * The intent that opens the ad's target, or null when it has none.
     */
    public static Intent target(Context context, BannerAD banner) {
        if (banner == null || TextUtils.isEmpty(banner.getSceneCode()) || TextUtils.isEmpty(banner.getLink())) {
            return null;
        }
        Intent intent;
        switch (banner.getSceneCode()) {
            case "C0110002":
                intent = new Intent(context, ActivityCoursePlayer.class);
                break;
            case "C0110003":
                intent = new Intent(context, ActivityLiveInfo.class);
                break;
            case "C0110005":
                intent = new Intent(context, ActivityComboCourseInfo.class);
                break;
            case "C0110006":
                intent = new Intent(context, ActivityWeb.class);
                break;
            case "C0110007":
                intent = new Intent(context, ActivityCamp.class);
                intent.putExtra("key_type", CampInfoFragment.class.getCanonicalName());
                break;
            case "C0110008":
                intent = new Intent(context, ActivityBookDetail.class);
                break;
            default:
                return null;
        }
        intent.putExtra("key_data", banner.getLink());
        return intent;
    }

    public static void open(Context context, BannerAD banner) {
        Intent intent = target(context, banner);
        if (intent != null) {
            context.startActivity(intent);
        }
    }
}
