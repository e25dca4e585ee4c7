/*
 * Holds the views of the search screen as final fields: the root, two action frames, an on-screen
 * keyboard, the filter and result lists, two progress bars and three texts. The class does no
 * lookup itself. Its constructor only copies each argument into the field of the same name. Long
 * runs of parameters share the type Button, so swapped arguments still compile, and the caller's
 * order must match the parameter list exactly.
 */
package app.databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the search screen (layout fragment_search). SearchFragment looks them up and passes them in this
 * order; the keys follow their ids, which are alphabetical (key_0 … key_9, key_a, key_b, key_backspace, key_c, …).
 */
public final class SearchFragmentBinding {
   @NonNull
   public final FrameLayout rootView;
   /**
    * A FrameLayout rather than a Button, like queryActionButton and keyBackspace, so code using it
    * gets no Button methods such as setText.
    */
   @NonNull
   public final FrameLayout actionButton;
   @NonNull
   public final FrameLayout queryActionButton;
   /**
    * key0 through key9 come first among the keys because their ids sort before the letters. Each
    * is a Button, so its label can be read with getText.
    */
   @NonNull
   public final Button key0;
   @NonNull
   public final Button key1;
   @NonNull
   public final Button key2;
   @NonNull
   public final Button key3;
   @NonNull
   public final Button key4;
   @NonNull
   public final Button key5;
   @NonNull
   public final Button key6;
   @NonNull
   public final Button key7;
   @NonNull
   public final Button key8;
   @NonNull
   public final Button key9;
   @NonNull
   public final Button keyA;
   @NonNull
   public final Button keyB;
   /**
    * Unlike the keys around it, this one is a FrameLayout. Code that treats every key as a Button,
    * for example to read its text, must handle it separately.
    */
   @NonNull
   public final FrameLayout keyBackspace;
   @NonNull
   public final Button keyC;
   /**
    * keyClear and keySpace are Buttons placed among the letter keys by id order. A loop over the
    * fields in declaration order therefore does not follow the keyboard's visual order.
    */
   @NonNull
   public final Button keyClear;
   @NonNull
   public final Button keyD;
   @NonNull
   public final Button keyE;
   @NonNull
   public final Button keyF;
   @NonNull
   public final Button keyG;
   @NonNull
   public final Button keyH;
   @NonNull
   public final Button keyI;
   @NonNull
   public final Button keyJ;
   @NonNull
   public final Button keyK;
   @NonNull
   public final Button keyL;
   @NonNull
   public final Button keyM;
   @NonNull
   public final Button keyN;
   @NonNull
   public final Button keyO;
   @NonNull
   public final Button keyP;
   @NonNull
   public final Button keyQ;
   @NonNull
   public final Button keyR;
   @NonNull
   public final Button keyS;
   @NonNull
   public final Button keySpace;
   @NonNull
   public final Button keyT;
   @NonNull
   public final Button keyU;
   @NonNull
   public final Button keyV;
   @NonNull
   public final Button keyW;
   @NonNull
   public final Button keyX;
   @NonNull
   public final Button keyY;
   @NonNull
   public final Button keyZ;
   /**
    * emptyResultsLayout and placeholderLayout are separate containers, so the owner must set the
    * visibility of each one itself.
    */
   @NonNull
   public final LinearLayout emptyResultsLayout;
   @NonNull
   public final LinearLayout placeholderLayout;
   /**
    * Two independent lists. Each needs its own layout manager and adapter from the owner before it
    * shows anything.
    */
   @NonNull
   public final RecyclerView filterRecyclerView;
   @NonNull
   public final RecyclerView resultsRecyclerView;
   /**
    * Two separate progress bars, so showing one does not hide the other. The owner controls each
    * one's visibility.
    */
   @NonNull
   public final ProgressBar loadingProgressBar;
   @NonNull
   public final ProgressBar pagingProgressBar;
   @NonNull
   public final TextView emptyMessageText;
   /**
    * queryTextView is a TextView, not an editable field, so typed text has to be written into it
    * by code.
    */
   @NonNull
   public final TextView queryTextView;
   @NonNull
   public final TextView resultsTitleTextView;

   public SearchFragmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout actionButton,
         @NonNull FrameLayout queryActionButton, @NonNull Button key0, @NonNull Button key1,
         @NonNull Button key2, @NonNull Button key3, @NonNull Button key4, @NonNull Button key5,
         @NonNull Button key6, @NonNull Button key7, @NonNull Button key8, @NonNull Button key9,
         @NonNull Button keyA, @NonNull Button keyB, @NonNull FrameLayout keyBackspace, @NonNull Button keyC,
         @NonNull Button keyClear, @NonNull Button keyD, @NonNull Button keyE, @NonNull Button keyF,
         @NonNull Button keyG, @NonNull Button keyH, @NonNull Button keyI, @NonNull Button keyJ,
         @NonNull Button keyK, @NonNull Button keyL, @NonNull Button keyM, @NonNull Button keyN,
         @NonNull Button keyO, @NonNull Button keyP, @NonNull Button keyQ, @NonNull Button keyR,
         @NonNull Button keyS, @NonNull Button keySpace, @NonNull Button keyT, @NonNull Button keyU,
         @NonNull Button keyV, @NonNull Button keyW, @NonNull Button keyX, @NonNull Button keyY,
         @NonNull Button keyZ, @NonNull LinearLayout emptyResultsLayout,
         @NonNull LinearLayout placeholderLayout, @NonNull RecyclerView filterRecyclerView,
         @NonNull RecyclerView resultsRecyclerView, @NonNull ProgressBar loadingProgressBar,
         @NonNull ProgressBar pagingProgressBar, @NonNull TextView emptyMessageText,
         @NonNull TextView queryTextView, @NonNull TextView resultsTitleTextView) {
      // Only plain assignments. The binding never inflates, finds or changes a view.
      this.rootView = rootView;
      this.actionButton = actionButton;
      this.queryActionButton = queryActionButton;
      this.key0 = key0;
      this.key1 = key1;
      this.key2 = key2;
      this.key3 = key3;
      this.key4 = key4;
      this.key5 = key5;
      this.key6 = key6;
      this.key7 = key7;
      this.key8 = key8;
      this.key9 = key9;
      this.keyA = keyA;
      this.keyB = keyB;
      this.keyBackspace = keyBackspace;
      this.keyC = keyC;
      this.keyClear = keyClear;
      this.keyD = keyD;
      this.keyE = keyE;
      this.keyF = keyF;
      this.keyG = keyG;
      this.keyH = keyH;
      this.keyI = keyI;
      this.keyJ = keyJ;
      this.keyK = keyK;
      this.keyL = keyL;
      this.keyM = keyM;
      this.keyN = keyN;
      this.keyO = keyO;
      this.keyP = keyP;
      this.keyQ = keyQ;
      this.keyR = keyR;
      this.keyS = keyS;
      this.keySpace = keySpace;
      this.keyT = keyT;
      this.keyU = keyU;
      this.keyV = keyV;
      this.keyW = keyW;
      this.keyX = keyX;
      this.keyY = keyY;
      this.keyZ = keyZ;
      this.emptyResultsLayout = emptyResultsLayout;
      this.placeholderLayout = placeholderLayout;
      this.filterRecyclerView = filterRecyclerView;
      this.resultsRecyclerView = resultsRecyclerView;
      this.loadingProgressBar = loadingProgressBar;
      this.pagingProgressBar = pagingProgressBar;
      this.emptyMessageText = emptyMessageText;
      this.queryTextView = queryTextView;
      this.resultsTitleTextView = resultsTitleTextView;
   }
}
