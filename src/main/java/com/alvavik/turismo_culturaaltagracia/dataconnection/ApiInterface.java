/*
 * POST to login, relative to the base URL, sending the user as JSON and parsing the reply as a
 * token.
 */
package com.alvavik.turismo_culturaaltagracia.dataconnection;

import com.alvavik.turismo_culturaaltagracia.dto.UserDTO;
import com.alvavik.turismo_culturaaltagracia.model.AuthorizationToken;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiInterface {

    @POST("login")
    Call<AuthorizationToken> login(@Body UserDTO user);

}
