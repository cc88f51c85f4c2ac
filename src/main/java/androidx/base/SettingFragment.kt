package androidx.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.rfys.tv.R
import me.ywy.vod.tv.player.controller.VideoController

/** Other settings: config address, player, render type, IJK codec, XWalk; the debug flag once dev mode is open. */
class SettingFragment : Fragment() {
    private lateinit var binding: FragmentOtherSettingBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout004d, container, false)
        binding.setRemoteAddress(AppSettings.instance.getConfigUrl())
        // The address is saved only when the keyboard's Done is pressed, and only then is the
        // action consumed.
        binding.remoteAddress.setOnEditorActionListener { view, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_DONE).also { if (it) AppSettings.instance.setConfigUrl(view.text.toString()) }
        }
        // Each row reports its view id; change() steps that setting and redraws everything.
        binding.setSettingItemClick { change(it.id) }
        show()
        return binding.root
    }

    /**
     * Tied to the view's lifecycle, so no update reaches a destroyed view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        "openDevMode".wrapEventBus<Boolean>().observe(viewLifecycleOwner) { binding.setDevMode(it) }
    }

    private fun change(id: Int) {
        when (id) {
            // Steps to the next value, wrapping from the last back to the first; render type steps
            // the same way.
            R.id.player_type -> PlayerSettings.playerType = PlayerType.values().let { it[(PlayerSettings.playerType.ordinal + 1) % it.size] }
            R.id.player_render_type -> PlayerSettings.renderType = RenderType.values().let { it[(PlayerSettings.renderType.ordinal + 1) % it.size] }
            // With no codec groups nothing changes. A current codec that isn't found gives index
            // -1, so (-1 + 1) % size = 0 picks the first group.
            R.id.ijk_player_codec -> VideoController.optionGroups.takeIf { it.isNotEmpty() }?.let { groups ->
                PlayerSettings.ijkCodec = groups[(groups.indexOfFirst { it.name == PlayerSettings.ijkCodec } + 1) % groups.size].name
            }
            R.id.use_xwalk -> AppConfig.useXWalk = !AppConfig.useXWalk
            R.id.debug_open -> AppConfig.debugMode = !AppConfig.debugMode
        }
        // Every value is redrawn, not just the one that changed.
        show()
    }

    private fun show() {
        binding.setPlayerType(PlayerSettings.playerType.name)
        binding.setPlayerRenderType(PlayerSettings.renderType.name)
        binding.setIjkPlayerCodec(PlayerSettings.ijkCodec)
        binding.setUseXwalk(AppConfig.useXWalk)
        binding.setDebugOpen(AppConfig.debugMode)
    }
}
