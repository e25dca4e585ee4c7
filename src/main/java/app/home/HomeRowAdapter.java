/*
 * Builds the home list from the HomeItem entries in items, giving a banner entry a slide view with
 * a timer and each row entry a titled horizontal card list. The owner fills items, and the adapter
 * maps each entry to a view type, a stable id and a holder. onBindViewHolder then either loads the
 * banner holder's slides and schedules its timer, or gives a row holder a new CardAdapter wired to
 * onItemClick, with the view-all link wired to onSectionClick. All row recyclers take card holders
 * from one shared viewPool, and the banner's timer runs on the main looper.
 */
package app.home;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecyclerListBinding;
import app.databinding.RotatorBinding;
import app.model.MediaItem;
import app.model.SectionItem;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.size.Precision;

import com.cymeza.tv.R;
import com.cymeza.tv.ui.home.CarouselLayoutManager;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import util.FocusScaler;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter rendering the home screen.
 * Uses two view types:
 *   0 — auto-rotating banner with prev/next controls
 *   1 — section row with "view all" link and horizontal card recycler
 * Each row's horizontal RecyclerView shares this adapter's RecycledViewPool
 * so card ViewHolders are recycled across rows.
 */
public final class HomeRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public final Context context;
  public final NavActionHandler onItemClick;
  public final NavActionHandler onSectionClick;
  public final RecyclerView.RecycledViewPool viewPool;
  /**
   * Backing list read by every adapter callback; entries must be HomeItem.Banner or HomeItem.Row,
   * since any other subtype makes getItemId, getItemViewType and onBindViewHolder throw
   * NoWhenBranchMatchedException.
   */
  public final ArrayList<HomeItem> items = new ArrayList<>();
  /**
   * Passed unchanged to each CardAdapter created in onBindViewHolder.
   */
  public final boolean focusable;

  /**
   * Id returned for rows whose landscape flag is set, in place of their section id.
   */
  private static final long HOME_ID_HEADER = -1L;

  public HomeRowAdapter(Context context, boolean focusable, NavActionHandler onItemClick, NavActionHandler onSectionClick) {
    this.context = context;
    this.focusable = focusable;
    this.onItemClick = onItemClick;
    this.onSectionClick = onSectionClick;
    viewPool = new RecyclerView.RecycledViewPool();
    // With stable ids, RecyclerView matches holders to entries by getItemId, so that method must
    // return the same value for an entry every time it is asked.
    setHasStableIds(true);
  }

  // ── Adapter basics ────────────────────────────────────────────────────────────

  @Override
  public final int getItemCount() {
    return items.size();
  }

  @Override
  public final long getItemId(int position) {
    HomeItem item = items.get(position);
    // A banner always gets id 0; a row gets its section id unless it is landscape, in which case
    // it gets -1.
    if (item instanceof HomeItem.Banner) return 0L;
    if (item instanceof HomeItem.Row) {
      HomeItem.Row row = (HomeItem.Row) item;
      return row.landscape ? HOME_ID_HEADER : (long) row.section.id;
    }
    throw new NoWhenBranchMatchedException();
  }

  @Override
  public final int getItemViewType(int position) {
    HomeItem item = items.get(position);
    if (item instanceof HomeItem.Banner) return BannerViewHolder.TYPE_BANNER;
    if (item instanceof HomeItem.Row) return 1;
    throw new NoWhenBranchMatchedException();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    HomeItem item = items.get(position);
    if (item instanceof HomeItem.Banner) {
      BannerViewHolder bannerHolder = (BannerViewHolder) holder;
      HomeItem.Banner banner = (HomeItem.Banner) item;

      // Caps the slides at five and restarts from the first slide on every bind, e.g. a banner
      // with eight items shows items 0 to 4.
      bannerHolder.items = CollectionsKt.take(banner.items, 5);
      bannerHolder.currentIndex = 0;

      // Cancels any advance still pending from an earlier bind of this holder, so rebinding never
      // leaves two timers running.
      bannerHolder.handler.removeCallbacks(bannerHolder.autoAdvance);

      if (!bannerHolder.items.isEmpty()) {
        int count = bannerHolder.items.size();
        RotatorBinding b = bannerHolder.binding;
        // Dots are rebuilt from scratch because a reused holder may have shown a banner with a
        // different slide count.
        b.indicators.removeAllViews();

        // A single slide gets no dots; bindPage then finds zero children and skips its alpha loop.
        if (count > 1) {
          for (int i = 0; i < count; i++) {
            View dot = new View(context);
            // Sizes are raw pixels: each dot is 16 by 6 with 8 after it, and the first starts
            // opaque while the rest start at 0.3 alpha, matching page 0.
            LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(16, 6);
            dotParams.setMarginEnd(8);
            dot.setLayoutParams(dotParams);
            dot.setBackground(dot.getContext().getDrawable(R.drawable.banner_list_indicator_item_margin));
            dot.setAlpha(i == 0 ? 1.0f : 0.3f);
            b.indicators.addView(dot);
          }
        }

        // Runs after the dots exist so that it can highlight the first one.
        bannerHolder.bindPage(0);

        // Only a banner with two or more slides schedules autoAdvance, first after 8 seconds.
        if (bannerHolder.items.size() > 1) {
          bannerHolder.handler.postDelayed(bannerHolder.autoAdvance, 8000L);
        }
      }
    } else if (item instanceof HomeItem.Row) {
      HomeItem.Row row = (HomeItem.Row) item;
      RowViewHolder rowHolder = (RowViewHolder) holder;
      SectionItem section = row.section;
      RecyclerListBinding r = rowHolder.binding;

      // The section title goes on listFooter, while listTitle is the view-all link, shown only
      // when viewAll equals 1.
      r.listFooter.setText(section.title);

      if (section.viewAll == 1) {
        r.listTitle.setVisibility(View.VISIBLE);
        r.listTitle.setOnClickListener(v -> onSectionClick.invoke(section));
      } else {
        r.listTitle.setVisibility(View.GONE);
      }

      // Each bind makes a fresh CardAdapter, but its card holders can come from the shared
      // viewPool set in RowViewHolder.
      CardAdapter cardAdapter = new CardAdapter(section.screenLayout, row.landscape, focusable, null, onItemClick);
      r.listRecyclerView.setAdapter(cardAdapter);
      cardAdapter.setItems(section.data);
    } else {
      throw new NoWhenBranchMatchedException();
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // Any view type other than TYPE_BANNER gets a row holder.
    if (viewType == BannerViewHolder.TYPE_BANNER) {
      RotatorBinding binding = RotatorBinding.inflate(inflater, parent, false);
      return new BannerViewHolder(binding);
    }
    RecyclerListBinding binding = RecyclerListBinding.inflate(inflater, parent, false);
    return new RowViewHolder(binding);
  }

  // ── ViewHolders ──────────────────────────────────────────────────────────────

  /** Auto-rotating banner with prev/next buttons and page indicators, capped at 5 slides. */
  public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE_BANNER = 0;
    public final RotatorBinding binding;
    public List<MediaItem> items = CollectionsKt.emptyList();
    public int currentIndex = 0;
    /**
     * Bound to the main looper, so posted advances run on the UI thread where views may be
     * changed.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final AutoAdvanceRunnable autoAdvance = new AutoAdvanceRunnable(this);

    public BannerViewHolder(RotatorBinding binding) {
      super(binding.rootView);
      this.binding = binding;

      // The previous button's listener is built with 0 and the next button's with 1, and both
      // buttons share one AutoAdvanceFocusListener instance.
      android.view.View prevBtn = binding.previousButton;
      FocusScaler.attach(prevBtn, null, 1.08f, 10);
      android.view.View nextBtn = binding.nextButton;
      FocusScaler.attach(nextBtn, null, 1.08f, 10);

      prevBtn.setOnClickListener(new app.home.TabClickListener(this, HomeRowAdapter.this, 0));

      nextBtn.setOnClickListener(new app.home.TabClickListener(this, HomeRowAdapter.this, 1));

      AutoAdvanceFocusListener advanceFocusListener = new AutoAdvanceFocusListener(this);
      prevBtn.setOnFocusChangeListener(advanceFocusListener);
      nextBtn.setOnFocusChangeListener(advanceFocusListener);
    }

    /** Shows the item at the given index and highlights its indicator dot. */
    public final void bindPage(int index) {
      // An index outside items gives null and leaves the view unchanged.
      MediaItem item = CollectionsKt.getOrNull(items, index);
      if (item == null) return;

      String vjName = item.vjName;
      String landscape = item.landscape;
      String thumbnail = item.thumbnail;

      // Uses thumbnail when it is non-null and not blank; otherwise uses landscape.
      // A null result becomes "", so the request data is never null.
      String imageUrl = ((thumbnail != null && !StringsKt.isBlank(thumbnail)) ? thumbnail : landscape);
      if (imageUrl == null) imageUrl = "";

      ImageView imageView = binding.image;
      LinearLayout indicators = binding.indicators;
      TextView badgeView = binding.badge;

      // Uses the app-wide Coil loader and targets imageView directly, showing place_holder_w while
      // loading and on failure, with a 400 ms crossfade.
      ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
      ImageRequest.Builder requestBuilder = new ImageRequest.Builder(imageView.getContext());
      requestBuilder.data(imageUrl);
      requestBuilder.target(imageView);
      requestBuilder.crossfade(400);
      requestBuilder.placeholder(R.drawable.place_holder_w);
      requestBuilder.error(R.drawable.place_holder_w);
      requestBuilder.precision(Precision.EXACT);
      imageLoader.enqueue(requestBuilder.build());

      // Badge shows the VJ name, or the official label when there is none
      if (vjName != null && !StringsKt.isBlank(vjName)) {
        badgeView.setVisibility(View.VISIBLE);
        // Locale.ROOT keeps the upper-casing independent of the device language.
        badgeView.setText(vjName.toUpperCase(java.util.Locale.ROOT));
        badgeView.setTextColor(context.getColor(R.color.text_gray));
      } else {
        badgeView.setVisibility(View.VISIBLE);
        badgeView.setText(context.getString(R.string.official));
        badgeView.setTextColor(context.getColor(R.color.gray45));
      }

      binding.title.setText(item.name);
      binding.description.setText(item.description != null ? item.description : "");

      // Meta line: year • duration • category (non-blank parts only)
      String year = (item.releaseDate != null ? StringsKt.take(item.releaseDate, 4) : null);
      String safeYear = (year != null ? year : "");
      long durationMs = item.videoDuration;
      // Duration is whole minutes rounded down: 5,400,000 ms gives "90m" and 59,999 ms gives "0m";
      // zero or negative gives an empty part that is dropped below.
      String duration = (durationMs > 0 ? durationMs / 60000L + "m" : "");
      String category = item.categoryName;
      String safeCategory = (category != null ? category : "");
      List<String> metaParts = CollectionsKt.listOf(new String[]{ safeYear, duration, safeCategory });
      List<String> nonBlankMetaParts = new ArrayList<>();
      for (Object element : metaParts) {
        if (!StringsKt.isBlank((String) element)) {
          nonBlankMetaParts.add((String) element);
        }
      }
      // Joins with no prefix, postfix or limit, e.g. an empty year, "90m" and "Drama" give "90m •
      // Drama".
      binding.meta.setText(CollectionsKt.joinToString(nonBlankMetaParts, " • ", "", "", -1, "...", null));

      int indicatorCount = indicators.getChildCount();
      // Dims every dot except the one at index; the dots come from onBindViewHolder, so for two or
      // more slides their count matches the slide count.
      for (int i = 0; i < indicatorCount; i++) {
        View dot = indicators.getChildAt(i);
        dot.setAlpha(i == index ? 1.0f : 0.3f);
      }
    }
  }

  /** Section row (title + view-all link + card recycler) */
  public final class RowViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE_ROW = 0;
    public final RecyclerListBinding binding;

    public RowViewHolder(RecyclerListBinding binding) {
      super(binding.listLayout);
      this.binding = binding;
      RecyclerView r = binding.listRecyclerView;
      // Shares the adapter-wide pool so card holders scrolled out of one row can be reused by
      // another.
      r.setRecycledViewPool(HomeRowAdapter.this.viewPool);
      // Lets the row recycler skip remeasuring itself when its card adapter's contents change.
      r.setHasFixedSize(true);
      r.setLayoutManager(new CarouselLayoutManager(0));
      FocusScaler.attach(binding.listTitle, null, 1.08f, 10);
    }
  }
}
