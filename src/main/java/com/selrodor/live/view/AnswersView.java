/*
 * Shows four trivia answer cards in a vertical column and reports taps by index through
 * OnAnswerViewListener. A round runs in order. setAnswers fills and enables the cards,
 * markSelected highlights the player's pick and locks every card, and showResult colours the
 * correct card and, for a wrong pick, the picked one. The three result colours start from
 * resources and can be replaced through the setters, and each is read only when markSelected or
 * showResult next runs.
 */
package com.selrodor.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.selrodor.live.R;

public class AnswersView extends LinearLayout {

    /**
     * Both arrays always hold four entries, filled by setupViews during construction; index i in
     * each refers to the same card.
     */
    public final CardView[] answerCards = new CardView[4];
    public final TextView[] answerTexts = new TextView[4];
    public OnAnswerViewListener listener;
    public int selectedColor;
    public int incorrectColor;
    public int correctColor;

    public AnswersView(Context context) {
        super(context);
        setupViews(context);
    }

    public AnswersView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupViews(context);
    }

    public AnswersView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews(context);
    }

    public AnswersView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupViews(context);
    }

    public final void setupViews(Context context) {
        setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < 4; i++) {
            // Inflated without attaching, so the returned view is the card root itself, which is
            // then added and cast to CardView.
            View v = inflater.inflate(R.layout.cue_view_trivia_answer, this, false);
            addView(v);
            answerCards[i] = (CardView) v;
            // Copied into a final local so each click listener reports its own card index.
            final int index = i;
            v.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps that arrive before a listener is set are dropped.
                    if (listener != null) {
                        listener.onAnswerSelected(index);
                    }
                }
            });
            answerTexts[i] = v.findViewById(R.id.cue_trivia_answer_text);
        }

        correctColor = context.getResources().getColor(R.color.trivia_correct_answer);
        incorrectColor = context.getResources().getColor(R.color.trivia_incorrect_answer);
        selectedColor = context.getResources().getColor(R.color.trivia_selected_answer);
    }

    /**
     * Resets every card to the enabled, normal colours, undoing the state left by markSelected and
     * showResult.
     */
    public void setAnswers(String[] answers) {
        // The card arrays are fixed at four, so any other count is rejected before any card
        // changes.
        if (answers.length != 4) {
            throw new IllegalArgumentException("Answers count doesn't match");
        }
        for (int i = 0; i < answers.length; i++) {
            // Prefixes each answer with its letter, so index 2 with the answer Paris becomes "c.
            // Paris".
            final String text = "abcd".charAt(i) + ". " + answers[i];
            answerTexts[i].setText(text);
            answerCards[i].setEnabled(true);
            answerCards[i].setCardBackgroundColor(getResources().getColor(R.color.trivia_normal_answer));
            answerTexts[i].setTextColor(getResources().getColor(R.color.trivia_normal_answer_text));
        }
    }

    public void setCorrectColor(int correctColor) {
        this.correctColor = correctColor;
    }

    public void setIncorrectColor(int incorrectColor) {
        this.incorrectColor = incorrectColor;
    }

    public void setOnAnswerViewListener(OnAnswerViewListener listener) {
        this.listener = listener;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    /**
     * Every card is disabled, so no further taps reach the listener until setAnswers enables them
     * again.
     */
    public void markSelected(int selectedAnswer) {
        answerCards[selectedAnswer].setCardBackgroundColor(selectedColor);
        answerTexts[selectedAnswer].setTextColor(getResources().getColor(R.color.trivia_selected_answer_text));
        for (CardView card : answerCards) {
            card.setEnabled(false);
        }
    }

    /**
     * A negative selectedAnswer means nothing was picked, and only the correct card is coloured.
     * For example, selected 1 and correct 3 colour card 1 with incorrectColor and card 3 with
     * correctColor.
     */
    public void showResult(int selectedAnswer, int correctAnswer) {
        if (selectedAnswer == correctAnswer) {
            answerCards[correctAnswer].setCardBackgroundColor(correctColor);
        } else {
            if (selectedAnswer >= 0) {
                answerCards[selectedAnswer].setCardBackgroundColor(incorrectColor);
            }
            answerCards[correctAnswer].setCardBackgroundColor(correctColor);
        }
        // Returns the picked card's text from the selected text colour to the normal text colour.
        if (selectedAnswer >= 0) {
            answerTexts[selectedAnswer].setTextColor(getResources().getColor(R.color.trivia_normal_answer_text));
        }
    }

    public interface OnAnswerViewListener {
        void onAnswerSelected(int answer);
    }
}
