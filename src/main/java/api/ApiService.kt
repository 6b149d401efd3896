package api

import com.google.gson.JsonObject
import com.ixnodex.store.models.check.CheckResponse
import com.ixnodex.store.models.defualt.DefualtResponse
import com.ixnodex.store.models.discount.DiscountResponse
import com.ixnodex.store.models.help.HelpResponse
import com.ixnodex.store.models.home.HomeResponse
import com.ixnodex.store.models.home.body.HomeBodyResponse
import com.ixnodex.store.models.login.otp.req.OtpReqResponse
import com.ixnodex.store.models.login.otp.verify.OtpVerfyResponse
import com.ixnodex.store.models.login.signup.SignupResponse
import com.ixnodex.store.models.message.MessageResponse
import com.ixnodex.store.models.orders.OrdersCountResponse
import com.ixnodex.store.models.orders.OrdersListResponse
import com.ixnodex.store.models.paycheck.CheckPayResponse
import com.ixnodex.store.models.payhis.PayHisResponse
import com.ixnodex.store.models.payment.PaymentResponse
import com.ixnodex.store.models.services.ServiceResponse
import com.ixnodex.store.models.settings.SettingResponse
import com.ixnodex.store.models.ticket.list.TicketListResponse
import com.ixnodex.store.models.ticket.msg.MsgTicketResponse
import com.ixnodex.store.models.update.UpdateResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * The store backend. Every call is POST to `AppConfig.baseUrl` + the method's own name, with a JSON
 * body; only addTicketMessageV2 is multipart (a JSON part "data" and an image part "file").
 */
interface ApiService {
    // Accounts
    @POST("checkMobile") suspend fun checkMobile(@Body body: JsonObject): Response<DefualtResponse>
    @POST("loginUser") suspend fun loginUser(@Body body: JsonObject): Response<com.ixnodex.store.models.login.login.LoginResponse>
    @POST("requestOtp") suspend fun requestOtp(@Body body: JsonObject): Response<OtpReqResponse>
    @POST("verifyOtp") suspend fun verifyOtp(@Body body: JsonObject): Response<OtpVerfyResponse>
    @POST("signUpUser") suspend fun signUpUser(@Body body: JsonObject): Response<SignupResponse>
    @POST("requestOtpPassword") suspend fun requestOtpPassword(@Body body: JsonObject): Response<OtpReqResponse>
    @POST("verifyOtpPassword") suspend fun verifyOtpPassword(@Body body: JsonObject): Response<OtpVerfyResponse>
    @POST("changePassword") suspend fun changePassword(@Body body: JsonObject): Response<DefualtResponse>
    @POST("changePasswordToken") suspend fun changePasswordToken(@Body body: JsonObject): Response<DefualtResponse>
    @POST("checkUser") suspend fun checkUser(@Body body: JsonObject): Response<CheckResponse>
    @POST("fetchUpdate") suspend fun fetchUpdate(@Body body: JsonObject): Response<UpdateResponse>

    // Catalogue
    @POST("fetchHome") suspend fun fetchHome(@Body body: JsonObject): Response<HomeResponse>
    @POST("fetchHomeData") suspend fun fetchHomeData(@Body body: JsonObject): Response<HomeBodyResponse>
    @POST("fetchService") suspend fun fetchService(@Body body: JsonObject): Response<ServiceResponse>
    @POST("fetchDiscount") suspend fun fetchDiscount(@Body body: JsonObject): Response<DiscountResponse>

    // Orders
    @POST("addOrder") suspend fun addOrder(@Body body: JsonObject): Response<DefualtResponse>
    @POST("fetchOrders") suspend fun fetchOrders(@Body body: JsonObject): Response<OrdersListResponse>
    @POST("fetchOrdersStatus") suspend fun fetchOrdersStatus(@Body body: JsonObject): Response<OrdersListResponse>
    @POST("fetchOrdersCount") suspend fun fetchOrdersCount(@Body body: JsonObject): Response<OrdersCountResponse>

    // Payments
    @POST("fetchPayments") suspend fun fetchPayments(@Body body: JsonObject): Response<PaymentResponse>
    @POST("checkPayment") suspend fun checkPayment(@Body body: JsonObject): Response<CheckPayResponse>
    @POST("fetchPayHistory") suspend fun fetchPayHistory(@Body body: JsonObject): Response<PayHisResponse>

    // Settings, notifications, help
    @POST("fetchSettings") suspend fun fetchSettings(@Body body: JsonObject): Response<SettingResponse>
    @POST("sendMessage") suspend fun sendMessage(@Body body: JsonObject): Response<MessageResponse>
    @POST("fetchHelp") suspend fun fetchHelp(@Body body: JsonObject): Response<HelpResponse>

    // Tickets
    @POST("fetchTicketList") suspend fun fetchTicketList(@Body body: JsonObject): Response<TicketListResponse>
    @POST("fetchTicketMessages") suspend fun fetchTicketMessages(@Body body: JsonObject): Response<MsgTicketResponse>
    @POST("addTicketItem") suspend fun addTicketItem(@Body body: JsonObject): Response<DefualtResponse>
    @POST("addTicketMessage") suspend fun addTicketMessage(@Body body: JsonObject): Response<DefualtResponse>
    @Multipart
    @POST("addTicketMessageV2")
    suspend fun addTicketMessageV2(
        @Part("data") data: RequestBody,
        @Part file: MultipartBody.Part
    ): Response<DefualtResponse>
}
