/*
 * Creates the checklist's ten questions in Realm from string resources looked up by name, and
 * sends the answers back to the API. seedItems combines the load helpers to fill each
 * ChecklistItem, and submit reads those items back in position order. A missing resource yields an
 * empty title or description and no options rather than an error.
 */
package com.telnetro.bruynzeelkeukens.dossier

import android.content.Context
import com.miratra.realm.RealmExtensionsKt
import com.telnetro.bruynzeelkeukens.CallbackKt.callback
import com.telnetro.bruynzeelkeukens.data.ApiService
import com.telnetro.bruynzeelkeukens.data.model.ToApi
import com.telnetro.bruynzeelkeukens.data.dossier.ChecklistToApi
import com.telnetro.bruynzeelkeukens.data.dossier.PatchToApi
import com.telnetro.bruynzeelkeukens.data.preferences.PreferenceStore
import com.telnetro.bruynzeelkeukens.data.realm.Dossier
import com.telnetro.bruynzeelkeukens.data.realm.checklist.ChecklistItem
import com.telnetro.bruynzeelkeukens.data.realm.checklist.ChecklistOption
import io.realm.RealmList
import io.realm.Sort
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.error

class ChecklistSetup(private val context: Context) : AnkoLogger {

    interface Listener {
        fun onSuccess()
        fun onFailure()
    }

    /**
     * getIdentifier returns 0 when no resource has that name, and that becomes an empty string;
     * question 3 looks up checklist_description_question_3.
     */
    fun loadDescription(questionNumber: Int): String {
        val id = context.resources.getIdentifier(
                "checklist_description_question_$questionNumber",
                "string",
                context.packageName)
        return if (id != 0) context.getString(id) else ""
    }

    fun loadQuestion(questionNumber: Int): String {
        val id = context.resources.getIdentifier(
                "checklist_question_$questionNumber",
                "string",
                context.packageName)
        return if (id != 0) context.getString(id) else ""
    }

    /**
     * The result is stored as the item's score: questions 1, 5, 6 and 9 get 2, questions 7, 8 and
     * 10 get 3, and every other number, such as 4, gets 1.
     */
    fun questionType(questionNumber: Int): Int {
        return when (questionNumber) {
            1, 5, 6, 9 -> 2
            7, 8, 10 -> 3
            else -> 1
        }
    }

    /**
     * Appends to the list it is given rather than replacing it, one ChecklistOption per entry of
     * the checklist_options_N string array. With no such array, the list is left unchanged.
     */
    fun loadOptions(questionNumber: Int, options: RealmList<ChecklistOption>) {
        val id = context.resources.getIdentifier(
                "checklist_options_$questionNumber",
                "array",
                context.packageName)
        if (id != 0) {
            val list = context.resources.getStringArray(id)
            list.forEach {
                val option = ChecklistOption()
                option.text = it
                options.add(option)
            }
        }
    }

    fun seedItems() {
        // Positions run 1 to 10, matching the activity's page index plus one, and upsert writes
        // each filled item to Realm.
        for (i in 1..10) {
            val item = ChecklistItem()
            item.position = i
            item.title = loadQuestion(i)
            item.comment = loadDescription(i)
            item.score = questionType(i)
            loadOptions(i, item.options)
            RealmExtensionsKt.upsert(item)
        }
    }

    fun submit(apiClient: ApiService, preferences: PreferenceStore, listener: ChecklistSetup.Listener?) {
        // Sorting by position makes the answer list follow question order. An unanswered question
        // is sent as an empty string, so every question keeps its slot.
        val items = RealmExtensionsKt.findAllSortedCopy(ChecklistItem(), "position", Sort.ASCENDING)
        val list = items.map { it.subtitle ?: "" }
        val checklist = ChecklistToApi(list)
        val uuid = preferences.dossierUuid
        val toApi = ToApi(PatchToApi(uuid, checklist))
        // A stored dossier uuid is required: if none is saved, the !! throws before any request is
        // made. On success, the returned dossier is saved locally before the listener hears of it.
        apiClient.updateDossierChecklist(uuid!!, toApi)
                .enqueue(callback({
                    RealmExtensionsKt.upsert(it.body()?.data as Dossier)
                    listener?.onSuccess()
                }, {
                    this@ChecklistSetup.error("error sending checklist ${it.message}")
                    listener?.onFailure()
                }))
    }
}
