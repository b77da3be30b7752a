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

import e.c.a_2;
import e.c.f_2;
import e.c.k;
import e.c.n;
import e.c.o;
import e.c.s;
import e.c.t;

import java.util.List;

/**
 * Every method that sends a body, and both pincode lookups, declare the application/vnd.api+json
 * content type.
 */
public interface ApiService {
	@f_2(a = "mobilejsonapi/node/vestiging")
	e.b_2<ApiResponse<List<Store>>> getStores();

	/**
	 * Four methods share this uuid path and differ only in payload type: checklist, inspiration,
	 * floorplan and room images. Each sends only its own fields.
	 */
	@n(a = "mobilejsonapi/node/dossier/{uuid}?format_api_json")
	@k(a = "Content-type: application/vnd.api+json")
	e.b_2<ApiResponse<Dossier>> updateDossierDetails(@s(a = "uuid") String uid, @a_2 ToApi<PatchToApi<ChecklistToApi>> model);

	/**
	 * Both pincode lookups put the code in the same filter value parameter. This one matches it
	 * against uuid, the next against field_dossier_pincode.
	 */
	@f_2(a = "mobilejsonapi/node/dossier/?filter[pincode-filter][condition][path]=uuid")
	@k(a = "Content-type: application/vnd.api+json")
	e.b_2<ApiResponse<List<Dossier>>> findDossiersByPincode(@t(a = "filter[pincode-filter][condition][value]") String pincode);

	@f_2(a = "mobilejsonapi/node/dossier/?filter[pincode-filter][condition][path]=field_dossier_pincode")
	@k(a = "Content-type: application/vnd.api+json")
	e.b_2<ApiResponse<List<Dossier>>> findDossiersByPincodeField(@t(a = "filter[pincode-filter][condition][value]") String pincode);

	@o(a = "mobilejsonapi/node/dossier")
	@k(a = "Content-type: application/vnd.api+json")
	e.b_2<ApiResponse<Dossier>> createDossier(@a_2 ToApi<DossierToApi> model);

	@o(a = "mobilejsonapi/file/image")
	@k(a = "Content-type: application/vnd.api+json")
	e.b_2<ApiResponse<DossierImageData>> uploadImage(@a_2 ToApi<ImageToApi> model);

	@n(a = "mobilejsonapi/node/dossier/{uuid}?format_api_json")
	@k(a = "Content-type: application/vnd.api+json")
	e.b_2<ApiResponse<Dossier>> updateDossierImage(@s(a = "uuid") String uuid, @a_2 ToApi<PatchToApi<InspirationImagesToApi>> model);

	@n(a = "mobilejsonapi/node/dossier/{uuid}?format_api_json")
	@k(a = "Content-type: application/vnd.api+json")
	e.b_2<ApiResponse<Dossier>> updateDossierFloor(@s(a = "uuid") String uuid, @a_2 ToApi<PatchToApi<FloorplanImageToApi>> model);

	@n(a = "mobilejsonapi/node/dossier/{uuid}?format_api_json")
	@k(a = "Content-type: application/vnd.api+json")
	e.b_2<ApiResponse<Dossier>> updateDossierRoom(@s(a = "uuid") String uuid, @a_2 ToApi<PatchToApi<RoomImagesToApi>> model);

	/**
	 * The page id is fixed in the path, so showing another page means editing this string.
	 */
	@f_2(a = "mobilejsonapi/node/app_page/68d1e4bb-501b-4150-84e7-96cb1c102c36?_format=api_json")
	e.b_2<ApiResponse<AttributesResponse>> getFirstAppPage();

	@f_2(a = "mobilejsonapi/node/app_page/85c9d1c3-0f94-49d2-b073-c4b992bbf27c?_format=api_json")
	e.b_2<ApiResponse<AttributesResponse>> getSecondAppPage();

	/**
	 * Declared as Void, so no response body is mapped; only the outcome of the call is available.
	 */
	@o(a = "mobilejsonapi/yamlform_submission/appointment")
	@k(a = "Content-type: application/vnd.api+json")
	e.b_2<Void> submitAppointment(@a_2 ToApi<AppointmentToApi> model);

	/**
	 * The floorplan comes back as a single image, while inspiration and room images come back as
	 * lists.
	 */
	@f_2(a = "mobilejsonapi/node/dossier/{uuid}/field_image_floorplan")
	e.b_2<ApiResponse<DossierImageData>> getFloorplanImage(@s(a = "uuid") String uuid);

	@f_2(a = "mobilejsonapi/node/dossier/{uuid}/field_images_inspiration")
	e.b_2<ApiResponse<List<DossierImageData>>> getInspirationImages(@s(a = "uuid") String uuid);

	@f_2(a = "mobilejsonapi/node/dossier/{uuid}/field_images_room")
	e.b_2<ApiResponse<List<DossierImageData>>> getDossierImagesRoom(@s(a = "uuid") String uuid);
}
