/*
 * Maps an ordered list of answers onto the ten "field_question_answer_N" JSON keys, with list
 * position 0 going to answer 1 and position 9 to answer 10. The class implements AnkoLogger so the
 * constructor can log a list of the wrong size.
 */
package com.telnetro.bruynzeelkeukens.data.dossier;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.anko.AnkoLogger;
import org.jetbrains.anko.LoggingKt;
import kotlin.jvm.internal.Intrinsics;

public final class ChecklistToApi implements AnkoLogger {

    /**
     * Each answer stays null unless the constructor received exactly ten entries; single entries
     * in the list may also be null.
     */
    @SerializedName("field_question_answer_1")
    private String answer1;

    @SerializedName("field_question_answer_2")
    private String answer2;

    @SerializedName("field_question_answer_3")
    private String answer3;

    @SerializedName("field_question_answer_4")
    private String answer4;

    @SerializedName("field_question_answer_5")
    private String answer5;

    @SerializedName("field_question_answer_6")
    private String answer6;

    @SerializedName("field_question_answer_7")
    private String answer7;

    @SerializedName("field_question_answer_8")
    private String answer8;

    @SerializedName("field_question_answer_9")
    private String answer9;

    @SerializedName("field_question_answer_10")
    private String answer10;

    public ChecklistToApi(List<String> allAnswers) {
        // A null list throws at once through the Kotlin parameter check.
        Intrinsics.checkParameterIsNotNull(allAnswers, "allAnswers");
        // Any other size, such as 9 or 11, fills nothing: all ten answers stay null and only an
        // error is logged, with no exception thrown.
        if (allAnswers.size() == 10) {
            this.answer1 = allAnswers.get(0);
            this.answer2 = allAnswers.get(1);
            this.answer3 = allAnswers.get(2);
            this.answer4 = allAnswers.get(3);
            this.answer5 = allAnswers.get(4);
            this.answer6 = allAnswers.get(5);
            this.answer7 = allAnswers.get(6);
            this.answer8 = allAnswers.get(7);
            this.answer9 = allAnswers.get(8);
            this.answer10 = allAnswers.get(9);
        }
        else {
            LoggingKt.error(this, "ChecklistToApi size was not 10", null);
        }
    }

    @Override
    public String getLoggerTag() {
        // Delegates to AnkoLogger's default tag.
        return AnkoLogger.DefaultImpls.getLoggerTag(this);
    }
}
