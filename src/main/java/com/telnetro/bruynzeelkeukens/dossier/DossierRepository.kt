/*
 * Keeps one locally stored dossier in step with a remote API: it creates a dossier, looks one up
 * by uuid or logs in with a pin, then stores the result in Realm and its uuid in preferences.
 * Image uploads are chained: uploadImage posts an encoded image and passes the returned fid to an
 * ImageUploadCallback, which patches the room, inspiration or floor-plan relationship. Room and
 * inspiration patches then re-fetch that image list into Realm before success is reported. Each
 * remote call is queued with enqueue, and outcomes reach callers only through the callback
 * interfaces. Most calls need the stored uuid, so createDossier or loginWithPin must have saved a
 * dossier first.
 */
package com.telnetro.bruynzeelkeukens.dossier

import com.miratra.realm.RealmExtensionsKt
import com.telnetro.bruynzeelkeukens.CallbackKt.callback
import com.telnetro.bruynzeelkeukens.data.ApiService
import com.telnetro.bruynzeelkeukens.data.model.DossierAttributesToApi
import com.telnetro.bruynzeelkeukens.data.model.DossierToApi
import com.telnetro.bruynzeelkeukens.data.model.ImageAttributesToApi
import com.telnetro.bruynzeelkeukens.data.model.ImageToApi
import com.telnetro.bruynzeelkeukens.data.model.ToApi
import com.telnetro.bruynzeelkeukens.data.dossier.FloorplanImageToApi
import com.telnetro.bruynzeelkeukens.data.dossier.InspirationImagesToApi
import com.telnetro.bruynzeelkeukens.data.dossier.PatchToApi
import com.telnetro.bruynzeelkeukens.data.dossier.RoomImagesToApi
import com.telnetro.bruynzeelkeukens.data.preferences.PreferenceStore
import com.telnetro.bruynzeelkeukens.data.realm.Dossier
import com.telnetro.bruynzeelkeukens.data.realm.DossierImageData
import com.telnetro.bruynzeelkeukens.data.realm.DossierInspirationImages
import com.telnetro.bruynzeelkeukens.data.realm.DossierRoomImages
import io.realm.Realm
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.error
import org.jetbrains.anko.info

/**
 * Holds no dossier state of its own: the current dossier lives in Realm, and its uuid and progress
 * flags live in the shared PreferenceStore.
 */
class DossierRepository(
    private val apiClient: ApiService,
    val preferences: PreferenceStore
) : AnkoLogger {

    /**
     * Reports the end of a whole chain (create, login, or upload then patch then fetch); any
     * failing step along the way calls onError.
     */
    interface DossierCallback {
        fun onError()
        fun onSuccess()
    }

    /**
     * Receives the fid of a just-uploaded image, and each upload entry point uses it to pick which
     * dossier relationship to patch.
     */
    interface ImageUploadCallback {
        fun onUploaded(id: Int)
    }

    /**
     * onFound fires only when the first result has an id; a null body, an empty list or a first
     * result without an id all give onNotFound, and request failure gives onError.
     */
    interface DossierLookupCallback {
        fun onNotFound()
        fun onFound(dossier: Dossier)
        fun onError()
    }

    /**
     * Derives progress flags from the dossier's relationships: thirdState is 1 when any
     * inspiration image exists, and firstState is 1 when a floor plan is set or any room image
     * exists. Example: no inspiration images, one room image gives thirdState 0, firstState 1; a
     * null dossier gives 0 for both.
     */
    private fun updateDossierFlags(dossier: Dossier?, completelyReset: Boolean) {
        val inspirationImages = dossier?.relationships?.inspirationImages?.data
        val inspirationImagesAdded = inspirationImages?.isNotEmpty() == true

        val roomImages = dossier?.relationships?.roomImages?.data
        val floorPlanImage = dossier?.relationships?.floorPlan?.data

        val floorPlanStatus = floorPlanImage != null || roomImages?.isNotEmpty() == true

        // The object is changed with apply and then assigned back, so whatever the states setter
        // does runs with the updated values.
        preferences.states = preferences.states.apply {
            thirdState = if (inspirationImagesAdded) 1 else 0
            firstState = if (floorPlanStatus) 1 else 0

            // Without a full reset, secondState and fourthState keep their previous values; only
            // loginWithPin passes true.
            if (completelyReset) {
                secondState = 0
                fourthState = 0
            }
        }
    }

    /**
     * Sends the complete list of fids for the relationship, which is why addInspirationImage
     * rebuilds the stored list before adding to it.
     */
    private fun patchInspirationImages(fids: List<Int>, dossierCallback: DossierCallback?) {
        val dossierUuid = getDossierUuid()
        val dossierData = ToApi(
            PatchToApi(
                dossierUuid,
                InspirationImagesToApi(
                    fids
                )
            )
        )

        // The !! throws synchronously when no uuid is stored, before any request or callback.
        apiClient
            .updateDossierInspiration(dossierUuid!!, dossierData)
            .enqueue(
                callback(
                    { dossierResponse ->
                        val dossier = dossierResponse.body()?.data

                        saveDossier(dossier)

                        // Success is not reported here; the follow-up fetch calls onSuccess or
                        // onError once the image list has been reloaded.
                        fetchInspirationImages(dossierCallback)
                    },
                    { throwable ->
                        error("error updating dossier with patch inspiration images ${throwable.message}")
                        dossierCallback?.onError()
                    }
                )
            )
    }

    /**
     * Unlike the room and inspiration patches, this one reports success straight away with no
     * follow-up fetch; the floor plan reaches Realm only through the dossier saved from the
     * response.
     */
    private fun patchFloorPlanImage(fid: Int, dossierCallback: DossierCallback?) {
        val dossierUuid = getDossierUuid()
        val dossierData = ToApi(
            PatchToApi(
                dossierUuid,
                FloorplanImageToApi(
                    fid
                )
            )
        )

        apiClient
            .updateDossierFloor(dossierUuid!!, dossierData)
            .enqueue(
                callback(
                    { dossierResponse ->
                        val dossier = dossierResponse.body()?.data

                        saveDossier(dossier)

                        dossierCallback?.onSuccess()
                    },
                    { throwable ->
                        error("error updating floorPlan plan image ${throwable.message}")
                        dossierCallback?.onError()
                    }
                )
            )
    }

    /**
     * Same flow as patchInspirationImages, but for room images, ending in fetchRoomImages.
     */
    private fun patchRoomImages(fids: List<Int>, dossierCallback: DossierCallback?) {
        val dossierUuid = getDossierUuid()
        val dossierData = ToApi(
            PatchToApi(
                dossierUuid,
                RoomImagesToApi(
                    fids
                )
            )
        )

        apiClient
            .updateDossierRoom(dossierUuid!!, dossierData)
            .enqueue(
                callback(
                    { dossierResponse ->
                        val dossier = dossierResponse.body()?.data

                        saveDossier(dossier)

                        fetchRoomImages(dossierCallback)
                    },
                    { throwable ->
                        error("error updating dossier with patch room images ${throwable.message}")
                        dossierCallback?.onError()
                    }
                )
            )
    }

    /**
     * Returns null until a dossier uuid has been stored; callers in this class apply !! to it.
     */
    fun getDossierUuid(): String? = preferences.dossierUuid


    /**
     * Rebuilds the full room fid list from the stored DossierRoomImages, skipping null entries and
     * null fids, then patches it. Example: stored fids 12 and 15 with fid 20 sends [12, 15, 20];
     * with fid -1 it sends [12, 15].
     */
    fun addRoomImage(fid: Int, dossierCallback: DossierCallback?) {
        val list = mutableListOf<Int>()
        RealmExtensionsKt.findFirstCopy(DossierRoomImages())?.data?.let {
            for (index in it.indices) {
                val data = it[index]

                val storedFid = data?.attributes?.fid

                info("fid adding room images $storedFid")

                storedFid?.let {
                    list.add(it)
                }
            }
        }

        // A negative fid means nothing is added, so the current list is re-sent and then
        // re-fetched.
        if (fid >= 0) {
            list.add(fid)
        }

        patchRoomImages(list, dossierCallback)
    }

    /**
     * On success the new dossier becomes the current one through saveDossier, which also stores
     * its uuid.
     */
    fun createDossier(dossierCallback: DossierCallback?) {
        val dossierData = ToApi(
            DossierToApi(
                "node--dossier",
                DossierAttributesToApi("Dossier")
            )
        )

        apiClient
            .createDossier(dossierData)
            .enqueue(
                callback(
                    { dossierResponse ->
                        val dossier = dossierResponse.body()?.data

                        saveDossier(dossier)

                        dossierCallback?.onSuccess()
                    },
                    { throwable ->
                        error("error creating dossier ${throwable.message}")
                        dossierCallback?.onError()
                    }
                )
            )
    }

    /**
     * Only the first dossier in the response is used; any further matches are ignored.
     */
    fun fetchDossier(lookupCallback: DossierLookupCallback?) {
        // The stored dossier uuid must be set, or the !! below throws before any request is made.
        val dossierUuid = getDossierUuid()

        apiClient
            .findDossiersByUuid(dossierUuid!!)
            .enqueue(
                callback(
                    { response ->
                        val dossiers = response.body()?.data

                        dossiers?.let {
                            if (it.isNotEmpty()) {
                                val dossier = it[0]

                                val uuid = dossier.id

                                // A result without an id is neither saved nor reported as found.
                                uuid?.let {
                                    saveDossier(dossier)

                                    lookupCallback?.onFound(dossier)
                                } ?: run {
                                    lookupCallback?.onNotFound()
                                }
                            } else {
                                lookupCallback?.onNotFound()
                            }
                        } ?: run {
                            lookupCallback?.onNotFound()
                        }
                    },
                    { throwable ->
                        error("error updating dossier ${throwable.message}")
                        lookupCallback?.onError()
                    }
                )
            )
    }

    /**
     * Upserts a non-null dossier, records its id as the current uuid and recalculates flags
     * without resetting secondState or fourthState.
     */
    fun saveDossier(dossier: Dossier?) {
        dossier?.let { realmDossier ->
            RealmExtensionsKt.upsert(realmDossier)
        }

        val uuid = dossier?.id

        preferences.dossierUuidPref?.set(uuid)

        updateDossierFlags(dossier, false)
    }

    /**
     * Only the first dossier matching the pin is used, and it replaces all local data.
     */
    fun loginWithPin(pin: String, dossierCallback: DossierCallback?) {
        apiClient.findDossiersByPincodeField(pin)
            .enqueue(
                callback(
                    { response ->
                        val dossiers = response.body()?.data

                        dossiers?.let {
                            if (it.isNotEmpty()) {
                                val dossier = it[0]

                                val uuid = dossier.id

                                uuid?.let {
                                    // wipe all locally stored data before storing the logged-in dossier
                                    val realm = Realm.getDefaultInstance()
                                    // The storing steps sit in finally, so they run after the
                                    // Realm is closed whether or not deleteAll succeeds; an
                                    // exception from the transaction still propagates after them.
                                    try {
                                        realm.executeTransaction(Realm.Transaction { realm.deleteAll() })
                                    } finally {
                                        realm.close()

                                        // Runs before the new uuid is written below, so the fresh
                                        // uuid is not part of what gets cleared.
                                        preferences.clear(false)

                                        RealmExtensionsKt.upsert(dossier)

                                        preferences.dossierUuidPref?.set(dossier.id)

                                        // Passing true zeroes secondState and fourthState as well,
                                        // since the previous dossier's progress no longer applies.
                                        updateDossierFlags(dossier, true)

                                        dossierCallback?.onSuccess()
                                    }
                                } ?: run {
                                    dossierCallback?.onError()
                                }
                            } else {
                                dossierCallback?.onError()
                            }
                        } ?: run {
                            dossierCallback?.onError()
                        }
                    },
                    { throwable ->
                        error("error updating dossier ${throwable.message}")
                        dossierCallback?.onError()
                    }
                )
            )
    }

    /**
     * Chain: upload, then addRoomImage with the returned fid, then patchRoomImages, then
     * fetchRoomImages, and only then onSuccess.
     */
    fun uploadRoomImage(encodedImage: String, imageName: String, dossierCallback: DossierCallback?) {
        uploadImage(
            encodedImage = encodedImage,
            imageName = imageName,
            dossierCallback = dossierCallback,
            imageUploadCallback = object : ImageUploadCallback {
                override fun onUploaded(id: Int) {
                    addRoomImage(id, dossierCallback)
                }
            }
        )
    }

    fun uploadImage(encodedImage: String, imageName: String, dossierCallback: DossierCallback?, imageUploadCallback: ImageUploadCallback?) {
        val uri = "public://app_room/$imageName"

        val imageData = ToApi(
            ImageToApi(
                ImageAttributesToApi(
                    encodedImage,
                    uri
                )
            )
        )

        apiClient
            .uploadImage(imageData)
            .enqueue(
                callback(
                    { fidResponse ->
                        val fid = fidResponse.body()?.data?.attributes?.fid

                        // dossierCallback is only used on the failure path here; success is
                        // reported later by the patch or fetch that onUploaded starts.
                        imageUploadCallback?.onUploaded(fid!!)
                    },
                    { throwable ->
                        error("error uploading image ${throwable.message}")

                        dossierCallback?.onError()
                    }
                )
            )
    }

    /**
     * Same rebuild as addRoomImage but from the stored DossierInspirationImages. Example: stored
     * fid 7 with fid 9 sends [7, 9].
     */
    fun addInspirationImage(fid: Int, dossierCallback: DossierCallback?) {
        val list = mutableListOf<Int>()
        RealmExtensionsKt.findFirstCopy(DossierInspirationImages())?.data?.let {
            it.forEach {
                val storedFid = it?.attributes?.fid

                storedFid?.let {
                    list.add(it)
                }
            }
        }

        if (fid >= 0) {
            list.add(fid)
        }

        patchInspirationImages(list, dossierCallback)
    }

    /**
     * Replaces the stored dossier's room image list with the server's list and saves the items.
     * onSuccess is called even when no dossier is stored locally.
     */
    fun fetchRoomImages(dossierCallback: DossierCallback?) {
        val dossierUuid = getDossierUuid()
        info("is apiClient null: $apiClient")
        apiClient
            .getDossierImagesRoom(dossierUuid!!)
            .enqueue(
                callback(
                    { dossierResponse ->
                        val roomImages = dossierResponse.body()?.data as List<DossierImageData>

                        val loadedDossier: Dossier? = RealmExtensionsKt.findFirstCopy(Dossier())

                        loadedDossier?.relationships?.roomImages?.data?.let { roomImageItems ->
                            roomImageItems.clear()

                            roomImageItems.addAll(
                                roomImages
                            )

                            RealmExtensionsKt.saveAll(roomImageItems)
                        }

                        dossierCallback?.onSuccess()
                    },
                    { throwable ->
                        error("error getting room images ${throwable.message}")

                        dossierCallback?.onError()
                    }
                )
            )
    }

    /**
     * Chain: upload, then addInspirationImage, then patchInspirationImages, then
     * fetchInspirationImages, then onSuccess.
     */
    fun uploadInspirationImage(encodedImage: String, imageName: String, dossierCallback: DossierCallback?) {
        uploadImage(
            encodedImage = encodedImage,
            imageName = imageName,
            dossierCallback = dossierCallback,
            imageUploadCallback = object : ImageUploadCallback {
                override fun onUploaded(id: Int) {
                    addInspirationImage(id, dossierCallback)
                }
            }
        )
    }

    /**
     * Uses -1 so addRoomImage adds no fid and only re-sends and re-fetches the existing room
     * images.
     */
    fun addEmptyRoomImage(dossierCallback: DossierCallback?) {
        addRoomImage(-1, dossierCallback)
    }

    /**
     * A shorter chain than the other uploads: upload, then patchFloorPlanImage, which reports
     * success directly.
     */
    fun uploadFloorPlanImage(encodedImage: String, imageName: String, dossierCallback: DossierCallback?) {
        uploadImage(
            encodedImage = encodedImage,
            imageName = imageName,
            dossierCallback = dossierCallback,
            imageUploadCallback = object : ImageUploadCallback {
                override fun onUploaded(id: Int) {
                    patchFloorPlanImage(id, dossierCallback)
                }
            }
        )
    }

    /**
     * Mirrors fetchRoomImages for the inspiration relationship, clearing and refilling it from the
     * server response.
     */
    fun fetchInspirationImages(dossierCallback: DossierCallback?) {
        val dossierUuid = getDossierUuid()
        info("is apiClient null: $apiClient")
        apiClient
            .getInspirationImages(dossierUuid!!)
            .enqueue(
                callback(
                    { dossierResponse ->
                        val inspirationImages = dossierResponse.body()?.data as List<DossierImageData>

                        val loadedDossier: Dossier? = RealmExtensionsKt.findFirstCopy(Dossier())

                        loadedDossier?.relationships?.inspirationImages?.data?.let { inspirationImageItems ->
                            inspirationImageItems.clear()

                            inspirationImageItems.addAll(
                                inspirationImages
                            )

                            RealmExtensionsKt.saveAll(inspirationImageItems)
                        }

                        dossierCallback?.onSuccess()
                    },
                    { throwable ->
                        error("error getting inspiration images ${throwable.message}")

                        dossierCallback?.onError()
                    }
                )
            )
    }

    /**
     * Uses -1 so the existing inspiration list is re-patched and re-fetched without adding an
     * image.
     */
    fun addEmptyInspirationImage(dossierCallback: DossierCallback?) {
        addInspirationImage(-1, dossierCallback)
    }

    /**
     * Sets the floor plan on the stored dossier and upserts the whole dossier, not just the image.
     * A null response body leaves the floor plan null.
     */
    fun fetchFloorPlanImage(dossierCallback: DossierCallback?) {
        val dossierUuid = getDossierUuid()
        apiClient
            .getFloorplanImage(dossierUuid!!)
            .enqueue(
                callback(
                    { dossierFloorPlanResponse ->
                        val floorPlanImage = dossierFloorPlanResponse.body()?.data

                        val loadedDossier: Dossier? = RealmExtensionsKt.findFirstCopy(Dossier())

                        loadedDossier?.relationships?.floorPlan?.data = floorPlanImage

                        // Progress flags are not recalculated here, unlike the paths that go
                        // through saveDossier.
                        loadedDossier?.let { RealmExtensionsKt.upsert(it) }

                        dossierCallback?.onSuccess()
                    },
                    { throwable ->
                        error("error getting ar image ${throwable.message}")

                        dossierCallback?.onError()
                    }
                )
            )
    }

}
