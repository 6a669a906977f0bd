package unnamed;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitClient {

    private static Retrofit retrofit;

    /**
     * Built on the first call and then reused. Relative endpoint paths resolve against the base
     * URL, which Retrofit requires to end in "/".
     * The system property "appsdata.url" sets another base URL.
     */
    public static Retrofit getRetrofit(){
        if(retrofit == null){
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("appsdata.url", "http://www.appsdata.example/json_data/"))
                    .addConverterFactory(GsonConverterFactory.create()).build();
        }
        return retrofit;
    }
}
