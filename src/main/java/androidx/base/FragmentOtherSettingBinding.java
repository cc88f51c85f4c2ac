package androidx.base;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rfys.tv.R;

/**
 * The other-settings screen: an editable remote address and five setting rows whose texts come
 * from string resources. Each setter stores its value and asks for a rebind.
 */
public class FragmentOtherSettingBinding extends ViewDataBinding {
    public final EditText remoteAddress;
    private final TextView playerTypeView;
    private final TextView playerRenderTypeView;
    private final TextView ijkPlayerCodecView;
    private final TextView useXwalkView;
    private final TextView debugOpenView;
    private String mRemoteAddress;
    private boolean mRemoteAddressDirty;
    private String mPlayerType;
    private String mPlayerRenderType;
    private String mIjkPlayerCodec;
    private boolean mUseXwalk;
    private boolean mDebugOpen;
    private boolean mDevMode;
    private View.OnClickListener mSettingItemClick;

    /**
     * A rebind is asked for right away, so every row gets its label before any setter runs.
     */
    public FragmentOtherSettingBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
        remoteAddress = root.findViewById(R.id.remote_address);
        playerTypeView = root.findViewById(R.id.player_type);
        playerRenderTypeView = root.findViewById(R.id.player_render_type);
        ijkPlayerCodecView = root.findViewById(R.id.ijk_player_codec);
        useXwalkView = root.findViewById(R.id.use_xwalk);
        debugOpenView = root.findViewById(R.id.debug_open);
        requestRebind();
    }

    public void setRemoteAddress(String remoteAddress) {
        mRemoteAddress = remoteAddress;
        // Only this setter marks the address dirty, so the next rebind writes it once and later
        // rebinds leave the field as typed.
        mRemoteAddressDirty = true;
        requestRebind();
    }

    public void setPlayerType(String playerType) {
        mPlayerType = playerType;
        requestRebind();
    }

    public void setPlayerRenderType(String playerRenderType) {
        mPlayerRenderType = playerRenderType;
        requestRebind();
    }

    public void setIjkPlayerCodec(String ijkPlayerCodec) {
        mIjkPlayerCodec = ijkPlayerCodec;
        requestRebind();
    }

    public void setUseXwalk(boolean useXwalk) {
        mUseXwalk = useXwalk;
        requestRebind();
    }

    public void setDebugOpen(boolean debugOpen) {
        mDebugOpen = debugOpen;
        requestRebind();
    }

    public void setDevMode(boolean devMode) {
        mDevMode = devMode;
        requestRebind();
    }

    public void setSettingItemClick(View.OnClickListener settingItemClick) {
        mSettingItemClick = settingItemClick;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        Context context = getRoot().getContext();
        // the address is written only when set, so typing is not undone by other changes
        if (mRemoteAddressDirty) {
            mRemoteAddressDirty = false;
            remoteAddress.setText(mRemoteAddress);
        }
        playerTypeView.setText(context.getString(R.string.setting_player_type, mPlayerType));
        playerRenderTypeView.setText(context.getString(R.string.setting_player_render_type, mPlayerRenderType));
        ijkPlayerCodecView.setText(context.getString(R.string.setting_ijk_player_codec, mIjkPlayerCodec));
        // On or off is turned into its own string first, and that string is then put into the
        // row's label.
        useXwalkView.setText(context.getString(R.string.setting_use_xwalk, context.getString(mUseXwalk ? R.string.setting_on : R.string.setting_off)));
        debugOpenView.setText(context.getString(R.string.setting_debug_open, context.getString(mDebugOpen ? R.string.setting_on : R.string.setting_off)));
        // The debug row shows only in dev mode, but it is still rebound and given the click
        // listener while hidden.
        debugOpenView.setVisibility(mDevMode ? View.VISIBLE : View.GONE);
        // All five rows share one listener, and a null listener clears their click action. The
        // address field never gets one.
        for (View row : new View[]{playerTypeView, playerRenderTypeView, ijkPlayerCodecView, useXwalkView, debugOpenView}) {
            row.setOnClickListener(mSettingItemClick);
        }
    }
}
