/*
 * Builds a session request with environment options and one file resource, then prints it as
 * pretty JSON under its media type. It then parses a session body held as text and prints that
 * session's id, state, creation time and links. One ObjectMapper serves both directions, so the
 * request and the session go through the same Jackson defaults. All output goes to standard out.
 */
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ralnoro.commons.rest.representations.Link;
import com.ralnoro.compute.representations.Environment;
import com.ralnoro.compute.representations.RequestResource;
import com.ralnoro.compute.representations.Session;
import com.ralnoro.compute.representations.SessionRequest;

import java.util.List;

/**
 * How a client uses the library: it builds a session request to post, then reads the session
 * that the service answers with. Run it with: mvn -B -q compile exec:exec
 */
public class SessionExample {

    /** A session body as the service returns it. */
    private static final String SESSION_JSON = """
            {"version": 1, "id": "a1b2-c3d4", "state": "idle",
             "creationTimeStamp": "2026-12-17T10:15:30.000Z",
             "links": [{"rel": "self", "href": "/compute/sessions/a1b2-c3d4", "method": "GET"},
                       {"rel": "jobs", "href": "/compute/sessions/a1b2-c3d4/jobs", "method": "POST"}],
             "statistics": {"userCpuTime": 0.25, "systemCpuTime": 0.5, "memorySize": 4096}}
            """;

    public static void main( String[] args ) throws Exception {
        ObjectMapper mapper = new ObjectMapper();

        Environment environment = new Environment();
        // Options are flat strings built by entryToItem, which joins "memsize" and "2G" into
        // "memsize=2G". A blank value gives the bare key instead, as the rules test checks.
        environment.setOptions( List.of( Environment.entryToItem( "memsize", "2G" ),
                                         Environment.entryToItem( "nonotes", null ) ) );
        RequestResource resource = new RequestResource();
        resource.setName( "sales" );
        resource.setUri( "/files/sales.csv" );
        resource.setType( "file" );

        SessionRequest request = new SessionRequest();
        request.setDescription( "Example session" );
        request.setEnvironment( environment );
        request.setResources( List.of( resource ) );

        // The media-type constant is only printed here. It shows which Content-Type a post of this
        // body would carry.
        System.out.println( "Content-Type: " + SessionRequest.MEDIA_TYPE_JSON_VALUE );
        System.out.println( mapper.writerWithDefaultPrettyPrinter().writeValueAsString( request ) );

        // Jackson reads the ISO-8601 creationTimeStamp into a Date, which is why toInstant can be
        // called below. The statistics object is read too but never printed.
        Session session = mapper.readValue( SESSION_JSON, Session.class );
        System.out.println();
        System.out.println( "Session id:    " + session.getId() );
        System.out.println( "State:         " + session.getState() );
        System.out.println( "Created:       " + session.getCreationTimeStamp().toInstant() );
        // The links come back in body order, self then jobs, so two Link lines are printed.
        for ( Link link : session.getLinks() ) {
            System.out.println( "Link " + link.getRel() + ": " + link.getHref() );
        }
    }
}
