/*
 * Copies the boxed focus state it receives into the title TextView's selected flag.
 */
package app.util;

import app.home.CardAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Focus follow-up of a card. Kind 3 (the only one) selects the card's title while the card has
 * focus, so a long title scrolls as a marquee.
 */
public final class TitleMarqueeCallback implements Function1 {
    public final int kind;
    public final CardAdapter.CardViewHolder holder;

    public TitleMarqueeCallback(int kind, CardAdapter.CardViewHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object hasFocus) {
        // A marquee TextView only scrolls while it is selected, so clearing the flag on blur stops
        // the scroll.
        holder.binding.titleText.setSelected((Boolean) hasFocus);
        return Unit.INSTANCE;
    }
}
