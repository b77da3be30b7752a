/*
 * Declares Retrofit endpoints for a JSON:API style backend. Each method returns an unexecuted Call
 * that the caller must execute or enqueue. Response payloads are unwrapped through ApiResponse's
 * data field, and request bodies are wrapped in ToApi. The four dossier updates PATCH the same
 * path and differ only in the patch payload type, so the body passed decides which attributes
 * change.
 */
package com.telnetro.bruynzeelkeukens.data;

import com.telnetro.bruynzeelkeukens.data.model.DossierToApi;
import com.telnetro.bruynzeelkeukens.data.model.ImageToApi;
import com.telnetro.bruynzeelkeukens.data.model.ToApi;
import com.telnetro.bruynzeelkeukens.data.appointment.AppointmentToApi;
import com.telnetro.bruynzeelkeukens.data.dossier.ChecklistToApi;
import com.telnetro.bruynzeelkeukens.data.dossier.FloorplanImageToApi;
import com.telnetro.bruynzeelkeukens.data.dossier.InspirationImagesToApi;
import com.telnetro.bruynzeelkeukens.data.dossier.PatchToApi;
import com.telnetro.bruynzeelkeukens.data.dossier.RoomImagesToApi;
import com.telnetro.bruynzeelkeukens.data.response.AttributesResponse;
import com.telnetro.bruynzeelkeukens.data.realm.Dossier;
import com.telnetro.bruynzeelkeukens.data.realm.DossierImageData;
import com.telnetro.bruynzeelkeukens.data.realm.Store;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;

public interface ApiService {
	/**
	 * Unlike the write calls, this lookup sets no Content-type header. It returns every store in
	 * one list.
	 */
	@GET("mobilejsonapi/node/vestiging")
	Call<ApiResponse<List<Store>>> getStores();

	/**
	 * Retrofit fills uuid into the path and URL-encodes it. The fixed query string is sent with
	 * every update.
	 */
	@PATCH("mobilejsonapi/node/dossier/{uuid}?format_api_json")
	@Headers("Content-type: application/vnd.api+json")
	Call<ApiResponse<Dossier>> updateDossierChecklist(@Path("uuid") String uuid, @Body ToApi<PatchToApi<ChecklistToApi>> model);

	/**
	 * Both lookups put their value in the same pincode-filter value parameter. This one matches it
	 * against uuid, the next against field_dossier_pincode.
	 */
	@GET("mobilejsonapi/node/dossier/?filter[pincode-filter][condition][path]=uuid")
	@Headers("Content-type: application/vnd.api+json")
	Call<ApiResponse<List<Dossier>>> findDossiersByUuid(@Query("filter[pincode-filter][condition][value]") String uuid);

	@GET("mobilejsonapi/node/dossier/?filter[pincode-filter][condition][path]=field_dossier_pincode")
	@Headers("Content-type: application/vnd.api+json")
	Call<ApiResponse<List<Dossier>>> findDossiersByPincodeField(@Query("filter[pincode-filter][condition][value]") String pincode);

	/**
	 * The dossier title travels inside ToApi, then DossierToApi, then DossierAttributesToApi. The
	 * body JSON therefore nests as data, then type and attributes, then title.
	 */
	@POST("mobilejsonapi/node/dossier")
	@Headers("Content-type: application/vnd.api+json")
	Call<ApiResponse<Dossier>> createDossier(@Body ToApi<DossierToApi> model);

	/**
	 * The image body carries the fixed type file--image, plus data and uri from
	 * ImageAttributesToApi.
	 */
	@POST("mobilejsonapi/file/image")
	@Headers("Content-type: application/vnd.api+json")
	Call<ApiResponse<DossierImageData>> uploadImage(@Body ToApi<ImageToApi> model);

	@PATCH("mobilejsonapi/node/dossier/{uuid}?format_api_json")
	@Headers("Content-type: application/vnd.api+json")
	Call<ApiResponse<Dossier>> updateDossierInspiration(@Path("uuid") String uuid, @Body ToApi<PatchToApi<InspirationImagesToApi>> model);

	@PATCH("mobilejsonapi/node/dossier/{uuid}?format_api_json")
	@Headers("Content-type: application/vnd.api+json")
	Call<ApiResponse<Dossier>> updateDossierFloor(@Path("uuid") String uuid, @Body ToApi<PatchToApi<FloorplanImageToApi>> model);

	@PATCH("mobilejsonapi/node/dossier/{uuid}?format_api_json")
	@Headers("Content-type: application/vnd.api+json")
	Call<ApiResponse<Dossier>> updateDossierRoom(@Path("uuid") String uuid, @Body ToApi<PatchToApi<RoomImagesToApi>> model);

	/**
	 * The page id is fixed in the path, so this call and the disclaimer call always fetch the same
	 * node.
	 */
	@GET("mobilejsonapi/node/app_page/68d1e4bb-501b-4150-84e7-96cb1c102c36?_format=api_json")
	Call<ApiResponse<AttributesResponse>> getAboutAppPage();

	@GET("mobilejsonapi/node/app_page/85c9d1c3-0f94-49d2-b073-c4b992bbf27c?_format=api_json")
	Call<ApiResponse<AttributesResponse>> getDisclaimerPage();

	/**
	 * With Call<Void> the response body is not parsed, so callers can rely only on the HTTP
	 * status.
	 */
	@POST("mobilejsonapi/yamlform_submission/appointment")
	@Headers("Content-type: application/vnd.api+json")
	Call<Void> submitAppointment(@Body ToApi<AppointmentToApi> model);

	/**
	 * These three read the same dossier's image fields. The floorplan yields a single
	 * DossierImageData, while the inspiration and room images yield lists.
	 */
	@GET("mobilejsonapi/node/dossier/{uuid}/field_image_floorplan")
	Call<ApiResponse<DossierImageData>> getFloorplanImage(@Path("uuid") String uuid);

	@GET("mobilejsonapi/node/dossier/{uuid}/field_images_inspiration")
	Call<ApiResponse<List<DossierImageData>>> getInspirationImages(@Path("uuid") String uuid);

	@GET("mobilejsonapi/node/dossier/{uuid}/field_images_room")
	Call<ApiResponse<List<DossierImageData>>> getDossierImagesRoom(@Path("uuid") String uuid);
}
