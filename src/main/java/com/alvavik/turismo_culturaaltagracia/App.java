/*
 * Sets up process-wide services when the app starts: it opens the local database session and
 * builds a shared Retrofit API interface. If a stored authorization token exists and is recent
 * enough, it is reused; otherwise a login call fetches a new one. The token and the time it was
 * fetched live in private shared preferences; the login callback stores both and rebuilds the
 * interface. A failed login sets a flag, so the next getApiInterface call retries.
 */
package com.alvavik.turismo_culturaaltagracia;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.StrictMode;

import com.alvavik.turismo_culturaaltagracia.dataconnection.ApiClient;
import com.alvavik.turismo_culturaaltagracia.dataconnection.ApiInterface;
import com.alvavik.turismo_culturaaltagracia.dto.UserDTO;
import com.alvavik.turismo_culturaaltagracia.model.AuthorizationToken;
import com.alvavik.turismo_culturaaltagracia.model.DaoMaster;
import com.alvavik.turismo_culturaaltagracia.model.DaoSession;
import com.alvavik.turismo_culturaaltagracia.persistence.DbOpenHelper;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class App extends Application {

    private DaoSession daoSession;
    /**
     * Static, so every caller shares one interface; the login callback can replace it at any time.
     */
    private static ApiInterface apiInterface;
    private static Resources sResources;
    /**
     * Age limit in whole days; a token exactly 25 days old still counts as valid.
     */
    private static final int TOKEN_VALID_DAYS = 25;
    private SharedPreferences preferences;
    /**
     * Set only by the login callbacks and cleared by getApiInterface just before it retries.
     */
    private boolean loginFailed;

    @Override
    public void onCreate() {
        super.onCreate();

        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        // Must be assigned before createApiInterface, which reads the stored token from it.
        preferences = getSharedPreferences("PREFERENCES", MODE_PRIVATE);

        sResources = getResources();

        // ToDO>> BASE DE DATOS LOCAL <<<<<<
        createDaoSession();

        // TODO: Config API Client para llamados al servidor.
        createApiInterface();
    }

    public void createDaoSession(){
        DbOpenHelper dbOpenHelper = new DbOpenHelper(App.this, "TurismoCultura.db");
        DaoMaster daoMaster = new DaoMaster(dbOpenHelper.getWritableDb());
        this.daoSession = daoMaster.newSession();
    }

    // TODO: DATA BASE GETTERS
    public DaoSession getDaoSession() {
        return this.daoSession;
    }

    public ApiInterface createApiInterface() {
        String authorizationToken = preferences.getString("AUTHORIZATION_TOKEN", "");
        // An empty string is the default when no token was ever stored.
        if(authorizationToken.isEmpty() || !isValidAuthorizationTokenDate())
            getAuthorizationToken();
        else
            setApiInterface(authorizationToken);
        // On the login path this is still the interface built with an empty token, because the
        // callback replaces it later and asynchronously.
        return apiInterface;
    }

    public void setApiInterface(String token) {
        apiInterface = ApiClient.getApiClient(token).create(ApiInterface.class);
    }

    // TODO: API GETTERS
    public ApiInterface getApiInterface(){
        if(loginFailed){
            loginFailed = false;
            createApiInterface();
        }
        return this.apiInterface;
    }

    private boolean isValidAuthorizationTokenDate(){
        Calendar lastDateUpdate = Calendar.getInstance();
        // A missing date defaults to 0, the epoch, so the age is huge and the token counts as
        // expired. Example: a token fetched 26 days ago gives toDays of 26, which is greater than
        // 25, so this returns false.
        lastDateUpdate.setTimeInMillis(preferences.getLong("DATE_AUTHORIZATION_TOKEN", 0));
        Calendar today = Calendar.getInstance();
        long millis = today.getTimeInMillis() - lastDateUpdate.getTimeInMillis();
        if(TimeUnit.MILLISECONDS.toDays(millis) > TOKEN_VALID_DAYS)
            return false;
        return true;
    }

    // TODO: API GETTER AUTHORIZATION TOKEN
    private void getAuthorizationToken() {
        // The login request itself goes through an interface built with an empty token.
        setApiInterface("");
        apiInterface.login(new UserDTO()).enqueue(new Callback<AuthorizationToken>() {
            @Override
            public void onResponse(Call<AuthorizationToken> call, Response<AuthorizationToken> response) {
                AuthorizationToken token = response.body();
                // A null body, such as from an unsuccessful response, counts as a failed login.
                if(token != null){
                    preferences.edit()
                            .putString("AUTHORIZATION_TOKEN", token.getValue())
                            .putLong("DATE_AUTHORIZATION_TOKEN", new Date().getTime())
                            .apply();
                    setApiInterface(token.getValue());
                } else
                    loginFailed = true;
            }

            @Override
            public void onFailure(Call<AuthorizationToken> call, Throwable t) {
                loginFailed = true;
            }
        });
    }

    /**
     * Returns null until onCreate has run.
     */
    public static Resources getsResources(){
        return sResources;
    }

}
