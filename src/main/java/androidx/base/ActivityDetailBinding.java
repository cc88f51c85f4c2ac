package androidx.base;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.owen.tvrecyclerview.widget.TvRecyclerView;
import com.rfys.tv.R;

import me.ywy.vod.tv.player.VideoPlayerView;

/**
 * Detail screen binding. The list, button and player views are public for callers to wire; the
 * text views are private and only filled from the nine strings below.
 */
public class ActivityDetailBinding extends ViewDataBinding {
    public final Button actionButton;
    public final LinearLayout contentLayout;
    public final Button optionButton;
    public final TvRecyclerView pageList;
    public final TvRecyclerView playSourceList;
    public final VideoPlayerView<?> playerView;
    public final TvRecyclerView recommendList;
    public final RecyclerView searchList;
    public final TvRecyclerView seriesList;
    private final TextView nameView;
    private final TextView typeNameView;
    private final TextView yearView;
    private final TextView areaView;
    private final TextView directorView;
    private final TextView actorView;
    private final TextView remarksView;
    private final TextView contentView;
    private final TextView siteNameView;
    private String mName;
    private String mTypeName;
    private String mYear;
    private String mArea;
    private String mDirector;
    private String mActor;
    private String mRemarks;
    private String mContent;
    private String mSiteName;

    /**
     * Views are found by id under root. requestRebind schedules the first executeBindings, so
     * every text view starts from a null string.
     */
    public ActivityDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
        actionButton = root.findViewById(R.id.action_button);
        contentLayout = root.findViewById(R.id.content_layout);
        optionButton = root.findViewById(R.id.option_button);
        pageList = root.findViewById(R.id.page_list);
        playSourceList = root.findViewById(R.id.play_source_list);
        playerView = root.findViewById(R.id.player_view);
        recommendList = root.findViewById(R.id.recommend_list);
        searchList = root.findViewById(R.id.search_list);
        seriesList = root.findViewById(R.id.series_list);
        nameView = root.findViewById(R.id.name);
        typeNameView = root.findViewById(R.id.type_name);
        yearView = root.findViewById(R.id.year);
        areaView = root.findViewById(R.id.area);
        directorView = root.findViewById(R.id.director);
        actorView = root.findViewById(R.id.actor);
        remarksView = root.findViewById(R.id.remarks);
        contentView = root.findViewById(R.id.content);
        siteNameView = root.findViewById(R.id.site_name);
        requestRebind();
    }

    /**
     * Each setter stores its value and requests a rebind. Setter calls made before the pending
     * pass runs are applied together.
     */
    public void setName(String name) {
        mName = name;
        requestRebind();
    }

    public void setTypeName(String typeName) {
        mTypeName = typeName;
        requestRebind();
    }

    public void setYear(String year) {
        mYear = year;
        requestRebind();
    }

    public void setArea(String area) {
        mArea = area;
        requestRebind();
    }

    public void setDirector(String director) {
        mDirector = director;
        requestRebind();
    }

    public void setActor(String actor) {
        mActor = actor;
        requestRebind();
    }

    public void setRemarks(String remarks) {
        mRemarks = remarks;
        requestRebind();
    }

    public void setContent(String content) {
        mContent = content;
        requestRebind();
    }

    public void setSiteName(String siteName) {
        mSiteName = siteName;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        nameView.setText(mName);
        typeNameView.setText(mTypeName);
        yearView.setText(mYear);
        areaView.setText(mArea);
        directorView.setText(mDirector);
        actorView.setText(mActor);
        remarksView.setText(mRemarks);
        contentView.setText(mContent);
        siteNameView.setText(mSiteName);
    }
}
