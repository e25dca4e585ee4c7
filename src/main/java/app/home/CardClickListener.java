/*
 * Routes clicks from a card view holder to its callbacks, with one class serving two roles chosen
 * by kind. Kind 0 passes the holder's current item to the card-click callback. Any other kind
 * passes it to the focus callback used by the info button. Nothing happens when the holder has no
 * item yet or the chosen callback is null.
 */
package app.home;

import android.view.View;

import app.model.MediaItem;

import kotlin.jvm.functions.Function1;

public final class CardClickListener implements View.OnClickListener {

    public final int kind;
    public final CardAdapter.CardViewHolder holder;

    public CardClickListener(CardAdapter.CardViewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Click çağrısı
                MediaItem item = holder.item;
                if (item != null) {
                    Function1 onCardClicked = holder.onCardClicked;
                    if (onCardClicked != null) onCardClicked.invoke(item);
                }
                break;
            default:
                // Info butonu
                item = holder.item;
                if (item != null) {
                    Function1 onCardFocused = holder.onCardFocused;
                    if (onCardFocused != null) onCardFocused.invoke(item);
                }
                break;
        }
    }
}
