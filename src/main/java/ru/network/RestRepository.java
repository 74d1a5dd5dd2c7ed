/*
 * Singleton holding a Retrofit client for the masters endpoint, with Gson decoding the JSON list
 * into MasterInfo. init must run before getMasters, since api is null until then, and calling init
 * again replaces the client. getMasters returns LiveData at once, set to LOADING, and later posts
 * SUCCESS with the list or ERROR from Retrofit's callback.
 */
package ru.network;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;
import ru.network.model.ObjectResponse;
import ru.network.model.masterinfo.MasterInfo;

import static ru.network.model.ObjectResponse.NetworkStatus.*;

public class RestRepository {

    /**
     * Retrofit leaves out any query parameter whose value is null, so callers may pass null for
     * any of the four.
     */
    interface Api {
        @GET("masters")
        Call<List<MasterInfo>> getMasters(@Query("salonId") Integer salonId, @Query("serviceId") Integer serviceId,
                @Query("limit") String limit, @Query("date") String date);
    }

    private static final RestRepository instance = new RestRepository();
    private Api api;

    public static void init(String baseUrl) {
        instance.api = new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
                .create(Api.class);
    }

    public static RestRepository getInstance() { return instance; }

    public LiveData<ObjectResponse> getMasters(Integer salonId, Integer serviceId, String limit, String date) {
        MutableLiveData<ObjectResponse> data = new MutableLiveData<>();
        // setValue works only on the main thread, so getMasters must be called from it. Observers
        // added later still receive this LOADING value first.
        data.setValue(new ObjectResponse(LOADING, null));
        api.getMasters(salonId, serviceId, limit, date).enqueue(new Callback<List<MasterInfo>>() {
            @Override
            public void onResponse(Call<List<MasterInfo>> call, Response<List<MasterInfo>> response) {
                // postValue delivers on the main looper, which is why the tests must idle that
                // looper. For a non-2xx reply body() is null, giving ERROR with no list.
                data.postValue(new ObjectResponse(response.isSuccessful() ? SUCCESS : ERROR, response.body()));
            }

            @Override
            public void onFailure(Call<List<MasterInfo>> call, Throwable t) {
                // This path covers failures that get no HTTP reply, such as a refused connection.
                data.postValue(new ObjectResponse(ERROR, null));
            }
        });
        return data;
    }
}
