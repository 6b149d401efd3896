/*
 * Wraps each remote call of ApiService, plus one local UserDao insert, in suspend functions that
 * give callers a Resource instead of raw responses or exceptions. Every network method follows the
 * same path: call an endpoint, take response.body(), and return Resource.Success with it. Any
 * thrown exception, including the NullPointerException from !! when the body is null, becomes
 * Resource.Empty, so callers cannot tell a thrown failure from a missing body. A few methods build
 * a fixed request body themselves, and the ticket-message method also builds a JSON request body
 * and an optional multipart file part. The class keeps no state beyond its two constructor
 * collaborators, so its methods can be called in any order.
 */
package data.repository

import app.usermodel.UserModel
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
import com.ixnodex.store.models.check.CheckResponse
import com.ixnodex.store.models.defualt.DefualtResponse
import com.ixnodex.store.models.discount.DiscountResponse
import com.ixnodex.store.models.help.HelpResponse
import com.ixnodex.store.models.home.HomeResponse
import com.ixnodex.store.models.home.body.HomeBodyResponse
import com.ixnodex.store.models.login.login.LoginResponse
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
import api.ApiService
import api.Resource
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.io.IOException
import java.io.StringWriter
import user.storage.UserDao

/**
 * dao is public while api is private, so code holding a Repository can reach UserDao directly, not
 * only through insertRecord.
 */
class Repository(
    private val api: ApiService,
    val dao: UserDao
) {
    /**
     * Posts body to fetchPayments; a response without a body trips the !! and comes back as
     * Resource.Empty, never as a Success holding null.
     */
    suspend fun payments(body : JsonObject): Resource<PaymentResponse> {
        return try {
            val response = api.fetchPayments(body)
            val result = response.body()
            Resource.Success(result!!)
        } catch (e: Exception) {
            Resource.Empty()
        }
    }

    /**
     * The JsonObject is passed through unchanged, so the caller decides which keys
     * fetchOrdersCount receives; the same holds for every method here that takes a body.
     */
    suspend fun requestUserOrdersCount(body : JsonObject): Resource<OrdersCountResponse> {
        return try{
            val response = api.fetchOrdersCount(body)
            val result = response.body()
            Resource.Success(result!!)
        } catch (e: Exception) {
            Resource.Empty()
        }
    }

    /**
     * Same body-or-Empty wrapping around fetchService.
     */
    suspend fun service(body : JsonObject): Resource<ServiceResponse> {
        return try{
            val response = api.fetchService(body)
            val result = response.body()
            Resource.Success(result!!)
        } catch (e: Exception) {
            Resource.Empty()
        }
    }

    /**
     * Same wrapping around signUpUser; a failed sign-up call shows up only as Resource.Empty.
     */
    suspend fun signup(body : JsonObject): Resource<SignupResponse> {
        return try{
            val response = api.signUpUser(body)
            val result = response.body()
            Resource.Success(result!!)
        } catch (e: Exception) {
            Resource.Empty()
        }
    }

    /**
     * Sends a ticket message, optionally with an attachment. With file == null no part is built
     * and only addTicketMessage is called, with the original JsonObject. With a file such as
     * report.pdf, the part goes out under the form field "file" with filename "report.pdf", next
     * to the request serialized as JSON.
     */
    suspend fun addMsgTicketList(request : JsonObject,file: File?): Resource<DefualtResponse> {
        return try {
            val fileE = file?.name
            var f: MultipartBody.Part? = null

            if(file!=null){
                // asRequestBody(null) streams the file contents without a Content-Type on the
                // part.
                val requestFile = file!!.asRequestBody(null)
                f = MultipartBody.Part.createFormData("file", fileE.toString(), requestFile)
            }

            var formData = f

            val gson = Gson()
            // 1. Get a character stream
            val stringWriter = StringWriter()
            // 2. Wrap it in a JSON writer
            val jsonWriter = gson.newJsonWriter(stringWriter)
            // A write failure here is rethrown as Gson's JsonIOException, which the outer catch
            // then turns into Resource.Empty.
            try {
                // 3. Serialize the request into the stream
                gson.toJson(request, jsonWriter)
            } catch (e: IOException) {
                throw JsonIOException(e)
            }
            // jsonString holds the same fields as request; it is used only for the multipart call,
            // while the plain call below gets the JsonObject itself.
            val jsonString = stringWriter.toString()

            var mediaType : MediaType? = null

            // If parsing fails, mediaType stays null and the body below is built with no
            // Content-Type instead of the call being abandoned.
            try {
                mediaType = "application/json; charset=utf-8".toMediaType()
            } catch (e: IllegalArgumentException) {
            }

            val requestBody = jsonString.toRequestBody(mediaType)

            // With an attachment, try the multipart endpoint first and fall back to the plain one
            if (formData!=null){
                // The fallback happens only when this call returns a null body; if it throws, the
                // outer catch returns Resource.Empty and addTicketMessage is never tried.
                val response = api.addTicketMessageV2(requestBody, formData)
                response.body()?.let {
                    return Resource.Success(it)
                }
            }

            // Reached without an attachment, or after the multipart call gave no body; in that
            // case the JSON fields are posted again, this time without the file.
            val response = api.addTicketMessage(request)
            val result = response.body()
            Resource.Success(result!!)
        } catch (e: Exception) {
            Resource.Empty()
        }
    }

    /**
     * Same body-or-Empty wrapping around addOrder.
     */
    suspend fun addOrder(body : JsonObject): Resource<DefualtResponse> {
        return try{
            val response = api.addOrder(body)
            val result = response.body()
            Resource.Success(result!!)
        } catch (e: Exception) {
            Resource.Empty()
        }
    }

    /**
     * Same wrapping around addTicketItem; only success or Empty reaches the caller.
     */
    suspend fun addTicketList(body : JsonObject): Resource<DefualtResponse> {
        return try{
            val response = api.addTicketItem(body)
            val result = response.body()
            Resource.Success(result!!)
        } catch (e: Exception) {
            Resource.Empty()
        }
    }

    /**
     * Unlike the network methods, this has no try/catch, so any exception from insertUser
     * propagates to the caller; the DAO receives the result of user.copy().
     */
    suspend fun insertRecord(user: UserModel) {
        dao.insertUser(user.copy())
    }

    /**
     * changePassword and changePasswordByToken differ only in the endpoint called; both report a
     * DefualtResponse.
     */
    suspend fun changePassword(body : JsonObject): Resource<DefualtResponse> {
        return try{
            val response = api.changePassword(body)
            val result = response.body()
            Resource.Success(result!!)
        } catch (e: Exception) {
            Resource.Empty()
        }
    }

    /**
     * Posts to changePasswordToken with the caller's body.
     */
    suspend fun changePasswordByToken(body : JsonObject): Resource<DefualtResponse> {
        return try{
            val response = api.changePasswordToken(body)
            val result = response.body()
            Resource.Success(result!!)
        } catch (e: Exception) {
            Resource.Empty()
        }
    }


    /**
     * Same wrapping around checkUser.
     */
    suspend fun check(body : JsonObject): Resource<CheckResponse> {
        return try{
            val response = api.checkUser(body)
            val result = response.body()
            Resource.Success(result!!)
        } catch (e: Exception) {
            Resource.Empty()
        }
    }

    /**
     * Despite the method name, this posts to checkPayment and returns a CheckPayResponse.
     */
    suspend fun checkCafe(body : JsonObject): Resource<CheckPayResponse> {
        return try{
            val response = api.checkPayment(body)
            val result = response.body()
            Resource.Success(result!!)
        } catch (e: Exception) {
            Resource.Empty()
        }
    }

    /**
     * Takes no input: the body always holds one fixed "package" property, so every call sends the
     * same request to sendMessage.
     */
    suspend fun checkMsg(): Resource<MessageResponse> {
        var body = JsonObject()
        body.addProperty("package","com.robicaservice.store")

        return try{
            val response = api.sendMessage(body)
            val result = response.body()
            Resource.Success(result!!)
        } catch (e: Exception) {
            Resource.Empty()
        }
    }

    /**
     * The fixed body carries both a package name and a version string, so the fetchUpdate result
     * depends only on those constants, not on the caller.
     */
    suspend fun checkUpdate(): Resource<UpdateResponse> {
        var body = JsonObject()
        body.addProperty("package","com.ixnodex.store")
        body.addProperty("version","2.0.3")

        return try{
            val response = api.fetchUpdate(body)
            val result = response.body()
            Resource.Success(result!!)
        } catch (e: Exception) {
            Resource.Empty()
        }
    }

    /**
     * Same wrapping around fetchDiscount.
     */
    suspend fun discount(body : JsonObject): Resource<DiscountResponse> {
        return try{
            val response = api.fetchDiscount(body)
            val result = response.body()
            Resource.Success(result!!)
        } catch (e: Exception) {
            Resource.Empty()
        }
    }

    /**
     * Sends the same fixed one-property body as checkMsg, here to fetchHelp.
     */
    suspend fun getHelpList(): Resource<HelpResponse> {
        var body = JsonObject()
        body.addProperty("package","com.robicaservice.store")

        return try{
            val response = api.fetchHelp(body)
            val result = response.body()
            Resource.Success(result!!)
        } catch (e: Exception) {
            Resource.Empty()
        }
    }

    /**
     * The explicit return inside catch gives the same result as the expression form used by the
     * other methods.
     */
    suspend fun getPayList(body : JsonObject): Resource<PayHisResponse> {
        return try{
            val response = api.fetchPayHistory(body)
            val result = response.body()
            Resource.Success(result!!)
        } catch (e: Exception) {
            return Resource.Empty()
        }
    }

    /**
     * Same fixed body as checkMsg and getHelpList, posted to fetchSettings.
     */
    suspend fun getSetting(): Resource<SettingResponse> {
        var body = JsonObject()
        body.addProperty("package","com.robicaservice.store")

        return try{
            val response = api.fetchSettings(body)
            val result = response.body()
            Resource.Success(result!!)
        } catch (e: Exception) {
            Resource.Empty()
        }
    }

    /**
     * Same wrapping around fetchTicketList.
     */
    suspend fun getTicketList(body : JsonObject): Resource<TicketListResponse> {
        return try{
            val response = api.fetchTicketList(body)
            val result = response.body()
            Resource.Success(result!!)
        } catch (e: Exception) {
            Resource.Empty()
        }
    }

    /**
     * Fetches the messages of a ticket through fetchTicketMessages; the caller's body decides
     * which ticket.
     */
    suspend fun getTicketListMsg(body : JsonObject): Resource<MsgTicketResponse> {
        return try{
            val response = api.fetchTicketMessages(body)
            val result = response.body()
            Resource.Success(result!!)
        } catch (e: Exception) {
            Resource.Empty()
        }
    }

    /**
     * home and homeBody call different endpoints and return different response types, each wrapped
     * the same way.
     */
    suspend fun home(body : JsonObject): Resource<HomeResponse> {
        return try{
            val response = api.fetchHome(body)
            val result = response.body()
            Resource.Success(result!!)
        } catch (e: Exception) {
            Resource.Empty()
        }
    }

    suspend fun homeBody(body : JsonObject): Resource<HomeBodyResponse> {
        return try{
            val response = api.fetchHomeData(body)
            val result = response.body()
            Resource.Success(result!!)
        } catch (e: Exception) {
            Resource.Empty()
        }
    }

    /**
     * loginOtp and otpPass both return OtpReqResponse; only the endpoint differs, requestOtp here
     * and requestOtpPassword below.
     */
    suspend fun loginOtp(body : JsonObject): Resource<OtpReqResponse> {
        return try{
            val response = api.requestOtp(body)
            val result = response.body()
            Resource.Success(result!!)
        } catch (e: Exception) {
            Resource.Empty()
        }
    }

    /**
     * Pairs with loginOtpVerify's counterpart otpVerifyPass: same OtpVerfyResponse type, different
     * endpoint.
     */
    suspend fun loginOtpVerify(body : JsonObject): Resource<OtpVerfyResponse> {
        return try{
            val response = api.verifyOtp(body)
            val result = response.body()
            Resource.Success(result!!)
        } catch (e: Exception) {
            Resource.Empty()
        }
    }

    /**
     * Same wrapping around loginUser.
     */
    suspend fun loginPassword(body : JsonObject): Resource<LoginResponse> {
        return try{
            val response = api.loginUser(body)
            val result = response.body()
            Resource.Success(result!!)
        } catch (e: Exception) {
            Resource.Empty()
        }
    }

    /**
     * Posts to checkMobile and reports only a DefualtResponse or Empty.
     */
    suspend fun mobileCheck(body : JsonObject): Resource<DefualtResponse> {
        return try{
            val response = api.checkMobile(body)
            val result = response.body()
            Resource.Success(result!!)
        } catch (e: Exception) {
            Resource.Empty()
        }
    }

    /**
     * orderList and orderListSts share OrdersListResponse but call fetchOrders and
     * fetchOrdersStatus respectively.
     */
    suspend fun orderList(body : JsonObject): Resource<OrdersListResponse> {
        return try{
            val response = api.fetchOrders(body)
            val result = response.body()
            Resource.Success(result!!)
        } catch (e: Exception) {
            Resource.Empty()
        }
    }

    suspend fun orderListSts(body : JsonObject): Resource<OrdersListResponse> {
        return try{
            val response = api.fetchOrdersStatus(body)
            val result = response.body()
            Resource.Success(result!!)
        } catch (e: Exception) {
            Resource.Empty()
        }
    }

    /**
     * Requests an OTP through the password endpoint; the result type matches loginOtp.
     */
    suspend fun otpPass(body : JsonObject): Resource<OtpReqResponse> {
        return try{
            val response = api.requestOtpPassword(body)
            val result = response.body()
            Resource.Success(result!!)
        } catch (e: Exception) {
            Resource.Empty()
        }
    }

    /**
     * Verifies that OTP through verifyOtpPassword; any failure becomes Resource.Empty like every
     * other network method here.
     */
    suspend fun otpVerifyPass(body : JsonObject): Resource<OtpVerfyResponse> {
        return try{
            val response = api.verifyOtpPassword(body)
            val result = response.body()
            Resource.Success(result!!)
        } catch (e: Exception) {
            Resource.Empty()
        }
    }

}
